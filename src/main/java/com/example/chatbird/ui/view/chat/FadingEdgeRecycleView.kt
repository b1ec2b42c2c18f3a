/*
 * Lets callers switch RecyclerView's top and bottom fading edges on separately, by returning zero
 * strength for a side whose flag is off.
 */
package com.example.chatbird.ui.view.chat

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 默认没有上下的fading edge，
 */
class FadingEdgeRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    ) : RecyclerView(context, attrs) {

    /**
     * Plain fields with no invalidate, so a change shows on the next redraw; vertical fading must
     * also be enabled on the view.
     */
    var topEdgeEffectEnabled = false
    var bottomEdgeEffectEnabled = false

    override fun getBottomFadingEdgeStrength(): Float {
        return if (bottomEdgeEffectEnabled) super.getBottomFadingEdgeStrength() else 0f
    }

    override fun getTopFadingEdgeStrength(): Float {
        return if (topEdgeEffectEnabled) super.getTopFadingEdgeStrength() else 0f
    }
}
