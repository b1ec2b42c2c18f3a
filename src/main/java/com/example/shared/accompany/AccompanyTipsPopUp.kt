/*
 * Shows a tip bubble: an upward triangle pointer drawn on a Canvas, layered with a rounded text
 * box in the same popup color. The caller owns visibility. This function only asks to hide the tip
 * through changeNoVisible, either when the user taps it or five seconds after it appears. The
 * caller must then set isVisible to false, or the tip stays on screen.
 */
package com.example.shared.accompany

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.config.AppColors
import kotlinx.coroutines.delay

@Composable
fun AccompanyTipsPopUp(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    canvasModifier: Modifier = Modifier,
    tipMsg: String,
    fontSize: TextUnit = 14.sp,
    textAlign: TextAlign = TextAlign.Center,
    changeNoVisible: () -> Unit

) {
    val triangleColor = AppColors.popupBackgroundColor()
    // Hide the tip automatically five seconds after it becomes visible
    LaunchedEffect(isVisible) {
        if (isVisible) {
            // If isVisible turns false first, for example after a tap, the effect restarts under
            // the new key and cancels this delay, so changeNoVisible is not called a second time.
            delay(5000)
            changeNoVisible()
        }
    }
    if (isVisible) {
        Box(
            modifier = modifier.clickable { changeNoVisible() },
            contentAlignment = Alignment.TopStart,
        ) {
            // Children of this Box overlap from the top-left, so canvasModifier must give the
            // triangle its size and offset; with the default Modifier the Canvas has zero size.
            Canvas(
                modifier = canvasModifier
            ) {
                fun drawTriangle(color: Color) {
                    // For example, a 20×10 canvas gives the points (0,10), (10,0) and (20,10), an
                    // upward-pointing triangle.
                    val path = Path().apply {
                        moveTo(0f, size.height) // 左下角
                        lineTo(size.width / 2, 0f) // 顶部中点
                        lineTo(size.width, size.height) // 右下角
                        close() // 闭合路径
                    }
                    drawPath(path, color) // 填充三角形
                }
                drawTriangle(triangleColor)
            }
            // This uses the same color as the triangle, so both read as one shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = triangleColor,
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = tipMsg,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    color = AppColors.popupTextColor(),
                    fontSize = fontSize,
                    textAlign = textAlign
                )
            }
        }

    }
}
