/*
 * Holds a reusable composable lambda that draws the shared close icon.
 */
package com.example.shared.accompany.chat

import androidx.compose.runtime.Composable

internal object AccompanyChatPageLambdas {
    val lambda: @Composable () -> Unit =  {
            CloseIconContent.drawCloseIcon()
        }
}
