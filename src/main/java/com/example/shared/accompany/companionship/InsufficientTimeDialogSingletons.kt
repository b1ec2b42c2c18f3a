/*
 * Provides two reusable composable lambdas that each draw a fixed-size icon from the shared
 * drawable resources. Each lambda takes the string to use as the image's content description, so
 * callers can pass them as icon slots without building an Image themselves.
 */
package com.example.shared.accompany.companionship

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import app.accompany.drawable.DrawableResources
import resources.companionshipDiamond
import resources.companionshipTimeRemainingIcon

internal object InsufficientTimeDialogSingletons {

    /**
     * Draws the diamond drawable at 20 by 22.7 dp, with the caller's string as its content
     * description.
     */
    val smallIconLambda: @Composable (iconDescription: String) -> Unit = {
        Image(
            painter = painterResource(
                DrawableResources.Drawables.companionshipDiamond
            ),
            contentDescription = it, Modifier.width(20.dp).height(22.7.dp)
        )
    }

    /**
     * Draws the time-remaining drawable in a 17 dp square, called the same way as the small icon.
     */
    val mediumIconLambda: @Composable (iconDescription: String) -> Unit = {
        Image(
            painter = painterResource(
                DrawableResources.Drawables.companionshipTimeRemainingIcon
            ),
            contentDescription = it, Modifier.width(17.dp).height(17.dp)
        )
    }

}
