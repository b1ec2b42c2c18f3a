/*
 * Holds one shared composable lambda for a lazy list item that draws a localized hint text in the
 * middle of a full-width area with 48dp of vertical padding, in 14sp semi-transparent white.
 */
package com.example.feature.discovery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.click_top_switch_circle
import org.jetbrains.compose.resources.stringResource

object ComposableSingletons {
    /**
     * Kept as a property of an object, so every list that uses it gets the same lambda instance.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier.align(Alignment.Center) overrides the Box's TopStart content alignment for
            // this child, so the text stays centered in the padded area.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(Res.string.click_top_switch_circle),
                fontSize = 14.sp,
                color = Color(0x66FFFFFF)
            )
        }
    }
}
