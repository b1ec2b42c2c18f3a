/*
 * Builds a dark rounded dialog card as a column of title, message and footer slots. When a left or
 * right button slot is given, a thin divider and a button row follow. The card is as wide as its
 * widest child's intrinsic maximum, and the button row stretches to that width.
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
    titleContent: (@Composable () -> Unit)?,
    messageContent: (@Composable () -> Unit)?,
    footerContent: (@Composable () -> Unit)?,
    leftContent: (@Composable ColumnScope.() -> Unit)?,
    rightContent: (@Composable ColumnScope.() -> Unit)?
) {
    Surface(
        modifier = modifier,
        color = Color.Transparent,
        tonalElevation = 8.dp,
    ) {
        // IntrinsicSize.Max widens the card to fit its widest slot, and the full-width button row
        // below follows that width.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .width(IntrinsicSize.Max)
                .background(Color(0xFF2B2C33))
                .then(contentModifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            titleContent?.invoke()
            messageContent?.invoke()
            // The footer slot is shown regardless of the buttons and does not count toward
            // isFooterVisible.
            footerContent?.invoke()

            val isFooterVisible = (leftContent != null) || (rightContent != null)

            if (isFooterVisible) {
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = Color.White.copy(alpha = 0.05f)
                )
            }

            // Button row; the slots are given the enclosing column's scope
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The row's height is its tallest button's minimum intrinsic height, so the
                // divider between buttons spans exactly that height.
                leftContent?.invoke(this@Column)

                // The divider appears only when both buttons are given. With just one, that button
                // is alone in the row.
                if ((leftContent != null) && (rightContent != null)) {
                    VerticalDivider(
                        Modifier.width(0.5.dp),
                        thickness = 1.dp,
                        color = Color.White.copy(alpha = 0.05f)
                    )
                }

                rightContent?.invoke(this@Column)
            }
        }
    }
}
