/*
 * Holds eight composable lambdas. Each one draws a single fixed image at a fixed size, so a caller
 * with a `@Composable (String) -> Unit` slot can pass an icon directly. Four of them draw the
 * time-remaining drawable at 17 by 17 dp, and four draw the diamond drawable at 20 by 22.7 dp.
 * None of them reads its String argument. Each must be invoked inside a composition, because
 * painterResource is composable.
 */
package com.example.shared.voicecall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.accompany.drawable.companionshipDiamond
import app.accompany.drawable.companionshipTimeRemainingIcon
import app.accompany.drawable.DrawableResources
import org.jetbrains.compose.resources.painterResource

/**
 * Since this is an object, each lambda property is created once and shared by every caller, while
 * every invocation still calls painterResource in the caller's composition.
 */
object InsufficientCallTimeDialogLambdas {
    // Icon lambdas used by the insufficient call time dialog
    val timeRemainingIcon: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(DrawableResources.DrawableHolder.companionshipTimeRemainingIcon),
            contentDescription = "",
            modifier = Modifier.width(17.dp).height(17.dp)
        )
    }

    /**
     * Same drawable and the same 20 by 22.7 dp size as diamondIcon, secondDiamondIcon and
     * fourthDiamondIcon, so choosing one diamond variant over another changes nothing on screen.
     */
    val thirdDiamondIcon: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(DrawableResources.DrawableHolder.companionshipDiamond),
            contentDescription = "",
            modifier = Modifier.width(20.dp).height(22.7.dp)
        )
    }
    val diamondIcon: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(DrawableResources.DrawableHolder.companionshipDiamond),
            contentDescription = "",
            modifier = Modifier.width(20.dp).height(22.7.dp)
        )
    }
    /**
     * Identical to timeRemainingIcon, secondTimeRemainingIcon and fourthTimeRemainingIcon, and the
     * 17 dp square keeps this icon's width and height equal.
     */
    val thirdTimeRemainingIcon: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(DrawableResources.DrawableHolder.companionshipTimeRemainingIcon),
            contentDescription = "",
            modifier = Modifier.width(17.dp).height(17.dp)
        )
    }
    val secondDiamondIcon: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(DrawableResources.DrawableHolder.companionshipDiamond),
            contentDescription = "",
            modifier = Modifier.width(20.dp).height(22.7.dp)
        )
    }
    val fourthDiamondIcon: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(DrawableResources.DrawableHolder.companionshipDiamond),
            contentDescription = "",
            modifier = Modifier.width(20.dp).height(22.7.dp)
        )
    }
    val fourthTimeRemainingIcon: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(DrawableResources.DrawableHolder.companionshipTimeRemainingIcon),
            contentDescription = "",
            modifier = Modifier.width(17.dp).height(17.dp)
        )
    }
    val secondTimeRemainingIcon: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(DrawableResources.DrawableHolder.companionshipTimeRemainingIcon),
            contentDescription = "",
            modifier = Modifier.width(17.dp).height(17.dp)
        )
    }
}
