/*
 * Defines one reusable composable lambda that renders the voice recording overlay's hint text.
 */
package com.example.shared.accompany.record

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.example.shared.config.AppColors

/**
 * 语音录制覆盖层文字单例 lambda
 */
object VoiceRecordOverlaySingletons {

    /**
     * True shows the cancel hint and false the release-to-send hint; the color comes from
     * AppColors.
     */
    val OverlayText: @Composable AnimatedContentScope.(Boolean) -> Unit = { forward ->
        Text(
            text = if (forward) "取消 发送" else "松开 发送",
            color = AppColors.overlayTextColor(),
            fontSize = 14.sp
        )
    }
}
