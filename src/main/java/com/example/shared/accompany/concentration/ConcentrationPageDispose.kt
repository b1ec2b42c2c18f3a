/*
 * Removes the WebSocket listener held in disposeAction when the owning Compose effect is disposed.
 */
package com.example.shared.accompany.concentration

import androidx.compose.runtime.DisposableEffectResult

import app.websocket.WebSocketController

/**
 * 专注页面销毁处理器
 *
 * 在 DisposableEffect 的 onDispose 中从 WebSocketController 移除监听
 */
class ConcentrationPageDispose : DisposableEffectResult {
    /**
     * Must be assigned before dispose runs, or reading it throws.
     */
    lateinit var disposeAction: (String, String) -> Unit

    override fun dispose() {
        WebSocketController.removeListener(disposeAction)
    }

}
