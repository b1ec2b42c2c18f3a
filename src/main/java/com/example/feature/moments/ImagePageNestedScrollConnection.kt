/*
 * Lets a zoomed image page take scroll deltas before its parent can. While the shared scale is
 * above 1, each pre-scroll delta is added to the shared offset and reported as fully consumed.
 * Otherwise nothing is consumed, so the parent scrolls. Both states must be assigned before the
 * first scroll event.
 */
package com.example.feature.moments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ImagePageNestedScrollConnection : NestedScrollConnection{

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var scaleState : MutableState<Float>

    lateinit var offsetState : MutableState<Offset>

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Example: at scale 1.5, a delta of (10, -4) shifts the offset by (10, -4) and returns
        // (10, -4).
        return if (scaleState.value > 1f) {
            offsetState.value = offsetState.value.plus(available)
            available
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return super.onPostScroll(consumed, available, source)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return super.onPreFling(available)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }
}
