/*
 * Disposal handle that detaches a lifecycle observer from its owner's lifecycle when the
 * surrounding effect is disposed.
 */
package com.example.feature.mine

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MinePageDisposable(owner: LifecycleOwner, observer: LifecycleEventObserver) :
        DisposableEffectResult {
    private val owner: LifecycleOwner
    private val observer: LifecycleEventObserver

    /**
     * Removes the same observer instance that was passed at construction.
     */
    override fun dispose() {
        // 清理 DisposableEffect 资源
        owner.lifecycle.removeObserver(observer)
    }

    init {
        this.owner = owner
        this.observer = observer
    }
}
