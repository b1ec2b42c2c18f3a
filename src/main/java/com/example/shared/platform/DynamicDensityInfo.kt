package com.example.shared.platform

import kotlinx.serialization.Serializable

/**
 * 动态密度信息
 *
 *   - 跨平台可序列化数据类
 *
 * @property designWidth 设计稿宽度
 * @property designHeight 设计稿高度
 * @property widthPixels 当前窗口宽度（像素）
 * @property heightPixels 当前窗口高度（像素）
 * @property isPortrait 当前窗口是否竖屏
 * @property systemDensity 系统密度
 * @property adaptedDensity 自适应密度
 */
@Serializable
data class DynamicDensityInfo(
        val designWidth: Float,
        val designHeight: Float,
        val widthPixels: Int,
        val heightPixels: Int,
        val isPortrait: Boolean,
        val systemDensity: Float,
        val adaptedDensity: Float
)
