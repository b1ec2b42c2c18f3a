/*
 * Draws a full-screen dialog layer. When visible, a clickable scrim fills the screen and calls
 * onDismissRequest. The optional overlay is drawn first inside that Box, and the content sits
 * centred in a transparent Surface that takes the caller's modifier.
 */
package com.example.shared.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * BaseMessageFullDialog 是一个全屏的对话框，用于显示一些基本的对话框样式
 * @param overlay 一个可选的绘制在对话框下层的组件，默认为 null
 * @param onDismissRequest 当对话框需要被关闭时调用的回调
 * @param visible 控制对话框是否可见
 * @param scrimColor 背景的遮罩颜色，默认为全透明
 * @param modifier 自定义修饰符
 * @param content 对话框内容的组件
 */
@Composable
fun BaseMessageFullDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onDismissRequest: () -> Unit,
    scrimColor: Color = Color.Transparent,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Nothing is composed while hidden, so the remembered interaction source is dropped and
    // created again the next time the dialog shows.
    if (!visible) return

    // A dedicated source lets the clickable run with indication = null, so taps on the scrim show
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Alignment is TopStart, so overlay children default to the top-left corner, while the Surface
    // overrides this with align(Center).
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(scrimColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onDismissRequest
            ), // 点击遮罩关闭，不产生点击效果
        contentAlignment = Alignment.TopStart
    ) {
        // 先绘制 overlay
        overlay?.invoke(this)

        // 弹窗本体（居中）
        Surface(
            modifier = Modifier.align(Alignment.Center).then(modifier),
            tonalElevation = 8.dp,
            color = Color.Transparent
        ) {
            content()
        }
    }
}
