package com.example.shared.platform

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
