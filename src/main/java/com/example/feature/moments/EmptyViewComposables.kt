/*
 * Shows a centred icon above a dimmed 14sp message as the content of an empty lazy list. The
 * composable is a LazyItemScope extension so it can size itself against the list's viewport, and a
 * stored lambda wraps it for callers that take a LazyItemScope content slot.
 */
package com.example.feature.moments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.compose_empty_icon
import com.sybelix.generated.resources.moment_moment_list_empty
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

object EmptyViewComposables {
    @Composable
    fun LazyItemScope.EmptyViewContent() {
        // fillParentMaxSize only exists in LazyItemScope; it makes the column as large as the
        // list's viewport, so the centred arrangement places the content mid-screen rather than at
        // the top of a short item.
        Column(
            modifier = Modifier.fillParentMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the image as decorative, so accessibility services
            // read only the text below it.
            Image(
                painter = painterResource(Res.drawable.compose_empty_icon),
                contentDescription = null
            )
            Text(
                text = stringResource(Res.string.moment_moment_list_empty),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 14.sp
            )
        }
    }

    /**
     * The lambda lives in an object, so it is created once and the same instance is passed on
     * every recomposition.
     */
    val emptyViewLambda: @Composable LazyItemScope.() -> Unit = {
        EmptyViewContent()
    }
}
