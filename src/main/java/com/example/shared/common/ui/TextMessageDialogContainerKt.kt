/*
 * Lays out a dark, rounded dialog card. Optional top, middle and bottom slots are stacked
 * vertically, followed by a row that holds up to two button slots side by side. Null slots are
 * skipped. A horizontal divider appears when at least one button slot is given, and a vertical
 * divider appears only when both are. The card is as wide as its widest child's maximum intrinsic
 * width.
 */
package com.example.shared.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TextMessageDialogContainer(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    top: @Composable (() -> Unit)?,
    middle: @Composable (() -> Unit)?,
    bottom: @Composable (() -> Unit)?,
    start: @Composable (ColumnScope.() -> Unit)?,
    end: @Composable (ColumnScope.() -> Unit)?
) {

    // The Surface only supplies elevation; its color is transparent, so the visible fill comes
    // from the Column background below.
    Surface(
        modifier = modifier,
        color = Color.Transparent,
        tonalElevation = (8.dp),
        shadowElevation = 0.dp
    ) {
        // The clip comes before the background so the fill gets rounded corners, and
        // contentModifier is chained last, so any padding it adds sits inside the fill.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .width(IntrinsicSize.Max)
                .background(color = Color(0xFF2B2C33))
                .then(other = contentModifier),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                top?.invoke()
                middle?.invoke()
                bottom?.invoke()
                if (start != null || end != null) {
                    HorizontalDivider(
                        thickness = 0.5.dp,
                        color = Color.White.copy(alpha = 0.05f)
                    )
                }
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        // If have two buttons show divider to the rigth
                        if (start != null) {
                            // Both button slots run with the outer Column's scope as receiver
                            // rather than a RowScope, so they cannot use Row-only modifiers such
                            // as weight.
                            start()
                            if (end != null) {
                                VerticalDivider(
                                    modifier = Modifier.width(0.5.dp),
                                    thickness = 1.dp,
                                    color = Color.White.copy(alpha = 0.05f),
                                )
                            }
                        }
                        end?.invoke(this@Column)
                    }
                )
            }
        )
    }
}
