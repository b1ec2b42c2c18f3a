/*
 * Makes a window draw behind the system bars and hides the navigation bar, with a swipe bringing
 * the bars back temporarily. All changes go through the insets controller for the window's decor
 * view.
 */
package com.example.shared.config

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The decor no longer pads for the system bars, so callers must apply insets to their own layouts.
 */
object EdgeToEdge {
    /**
     * 启用 Edge-to-Edge 显示
     * 
     * @param window 窗口实例
     */
    @JvmStatic
    fun enableEdgeToEdge(window: Window) {
        // 内容延伸到系统栏区域
        WindowCompat.setDecorFitsSystemWindows(window, false)
    
        // 获取窗口插入控制器
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
    
        windowInsetsController.apply {
            // 状态栏图标使用浅色
            isAppearanceLightStatusBars = false
        
            // 滑动时临时显示系统栏
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        
            // 隐藏导航栏
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }
}
