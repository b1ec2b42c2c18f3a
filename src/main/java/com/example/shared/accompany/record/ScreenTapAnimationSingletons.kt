package com.example.shared.accompany.record

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * 屏幕点击动画相关的单例 Compose lambda
 */
internal object ScreenTapAnimationSingletons {

    /**
     * 屏幕点击动画占位（空）
     */
    val TapAnimation: @Composable BoxScope.() -> Unit = {
        // 空实现
    }
}
