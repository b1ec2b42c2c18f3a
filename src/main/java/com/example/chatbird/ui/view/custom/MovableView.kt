/*
 * Makes a data-bound custom view draggable by sending the touches on it to a
 * DraggableTouchListener. This class also lets callers set that listener's top and bottom movable
 * padding.
 */
package com.example.chatbird.ui.view.custom

import ui.view.DraggableTouchListener

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.ViewDataBinding

abstract class MovableView<VB : ViewDataBinding> : CustomView<VB> {
    val movableImpl = DraggableTouchListener()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context) : super(context)

    override fun initDataBinding(context: Context) {
        super.initDataBinding(context)
        // This override runs inside the CustomView constructor, before movableImpl is initialized.
        // The lambda reads the field only when a touch arrives, and by then it is set, so
        // movableImpl must not be used directly in this method.
        setOnTouchListener { v, event -> movableImpl.onTouch(v, event) }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun setMovablePaddingBottom(movablePaddingBottom: Int) {
        movableImpl.setMovablePaddingBottom(movablePaddingBottom)
    }

    fun setMovablePaddingTop(movablePaddingTop: Int) {
        movableImpl.setMovablePaddingTop(movablePaddingTop)
    }

    abstract override val layoutId: Int
}
