/*
 * Clears the given FocusManager's focus on each tap. The comment page's overlay uses it to drop
 * text-field focus.
 */
package com.example.feature.moments

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class FocusClearPointerHandler(private val focusManager: FocusManager) :
    PointerInputEventHandler {
    /**
     * detectTapGestures keeps handling taps until the pointerInput is cancelled.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {
            focusManager.clearFocus()
        })
    }

}
