package com.example.chatbird.ui.view.virtual

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class VirtualDetailBgOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var target: View? = null

    // Forwards a copy of each touch event to the target and consumes it
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With a target set, children never receive touches; without one, normal dispatch
        // continues.
        return target?.let { target ->
            val copy = MotionEvent.obtain(ev)
            // The copy is recycled right after, so the target must not keep a reference to it.
            target.onTouchEvent(copy)
            copy.recycle()
            true
        } == true
    }

    // Receives the rest of an intercepted gesture; the down was already forwarded above
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val target = target ?: return super.onTouchEvent(event)
        if (event.actionMasked != MotionEvent.ACTION_DOWN) {
            val copy = MotionEvent.obtain(event)
            target.onTouchEvent(copy)
            copy.recycle()
        }
        return true
    }

    fun setupTarget(view: View) {
        this.target = view
    }
}
