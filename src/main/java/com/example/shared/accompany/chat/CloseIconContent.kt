/*
 * Draws the close icon from the shared drawable resources, tinted white and stretched to fill
 * whatever bounds its caller gives it.
 */
package com.example.shared.accompany.chat

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.drawables.Res
import app.drawables.closeIcon
import org.jetbrains.compose.resources.painterResource

internal object CloseIconContent {
    @Composable
    fun drawCloseIcon() {
        // fillMaxSize leaves sizing to the enclosing container, and contentDescription is the
        // accessibility label screen readers announce.
        Icon(
            painter = painterResource(Res.DrawableGroup.closeIcon),
            contentDescription = "关闭",
            modifier = Modifier.fillMaxSize(),
            tint = Color.White
        )
    }
}
