/*
 * Shows a modal message card: visibility, dismissal and the scrim colour are forwarded to
 * BaseMessageFullDialog, and its content is a dark rounded column. The column stacks optional
 * slots in a fixed order: top bar, header, body, footer, then a row of up to two actions. Each
 * slot is drawn only when its lambda is non-null. The dividers depend on which action lambdas are
 * present.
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
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * An abstract holder whose companion carries the composable, so callers use it without an
 * instance.
 */
abstract class TextMessageDialog {
    companion object{
        /**
         * Any slot can be null to omit it; only topBar and the two actions receive the column
         * scope.
         */
        @Composable
        fun textMessageFullDialog(
            visible: Boolean,
            onDismissRequest: () -> Unit,
            modifier: Modifier = Modifier,
            containerColor: Color = Color.Transparent,
            header: @Composable (() -> Unit)?,
            body: @Composable (() -> Unit)?,
            footer: @Composable (() -> Unit)?,
            leftAction: @Composable (ColumnScope.() -> Unit)?,
            rightAction: @Composable (ColumnScope.() -> Unit)?,
            topBar: @Composable (ColumnScope.() -> Unit)?,
        ){
            // The parameter containerColor is passed on as the scrim colour, not as the card
            // background.
            BaseMessageFullDialog(
                modifier = modifier,
                visible = visible,
                onDismissRequest = onDismissRequest,
                scrimColor = containerColor,
            ){
                // The IntrinsicSize.Max width makes the card as wide as its widest slot, so
                // narrower slots and the action row share that width.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .clip(RoundedCornerShape(12f.dp))
                        .width(IntrinsicSize.Max)
                        .background(Color(0xFF2B2C33))
                ) {
                    topBar?.invoke(this)
                    header?.invoke()
                    body?.invoke()
                    footer?.invoke()

                    // The divider appears if either action exists; for example, with only
                    // rightAction the horizontal line is drawn but the vertical one is not.
                    if (leftAction != null || rightAction != null) {
                        HorizontalDivider(
                            thickness = 0.5f.dp,
                            color = Color.White.copy(alpha = 0.05f)
                        )
                    }

                    // IntrinsicSize.Min height sizes the row to its content, letting the vertical
                    // divider match the actions' height. The row is still composed when both
                    // actions are null.
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min).fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The actions are given the enclosing column's scope.
                        leftAction?.invoke(this@Column)
                        // The vertical separator appears only when both actions are present.
                        if (leftAction != null && rightAction != null) {
                            VerticalDivider(
                                thickness = 1.dp,
                                color = Color.White.copy(alpha = 0.05f),
                                modifier = Modifier.width(0.5f.dp)
                            )
                        }
                        rightAction?.invoke(this@Column)
                    }

                }
            }
        }
    }
}
