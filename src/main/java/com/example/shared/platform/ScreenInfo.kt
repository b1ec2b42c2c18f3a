package com.example.shared.platform

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import kotlinx.serialization.Serializable

/**
 * 屏幕信息数据类
 *
 * @property widthPixels 屏幕宽度（像素）
 * @property heightPixels 屏幕高度（像素）
 * @property isPortrait 是否竖屏
 */
@Serializable
data class ScreenInfo(
    val widthPixels: Int,
    val heightPixels: Int,
    val isPortrait: Boolean
)

/** The screen's size in real pixels (not affected by a density that ScreenAdapt provides). */
@Composable
fun currentScreenMetrics(): ScreenInfo {
    val resources = LocalContext.current.resources
    val metrics = resources.displayMetrics
    return ScreenInfo(
        metrics.widthPixels,
        metrics.heightPixels,
        resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    )
}
