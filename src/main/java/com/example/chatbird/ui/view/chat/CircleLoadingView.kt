/*
 * Draws a horizontal row of circleCount dots that grow and fade in one after another, driven by a
 * 500 ms ValueAnimator that repeats without end. Each animator update stores the fraction in
 * progress and invalidates, and onDraw turns that fraction into a size and alpha for each dot.
 * onMeasure sizes the view to the dot row plus padding, which is why the size setters request a
 * new layout. startAnimation replaces any running animator; stopAnimation, also called on detach,
 * cancels it and drops the reference.
 */
package com.example.chatbird.ui.view.chat

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.example.chatbird.R
import com.example.chatbird.util.UiUtils

class CircleLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var animator: ValueAnimator? = null
    /**
     * Current fraction of the cycle, from 0 to 1; it keeps its last value after stopAnimation.
     */
    private var progress = 0f

    var circleSpacing: Int = UiUtils.getDimension(R.dimen.dp_2).toInt()
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var circleRadius: Float = UiUtils.getDimension(R.dimen.dp_3)
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var circleCount: Int = 3
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * The paint copies this color once at construction; setCircleColor updates both so later draws
     * use the new color.
     */
    private var color = ContextCompat.getColor(context, R.color.white)

    var circleDuration = 300L
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@CircleLoadingView.color
    }

    fun isAnimating(): Boolean = animator?.isRunning == true

    fun startAnimation() {
        // Cancels the previous animator first, so two update listeners never drive progress at
        // once.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val diameter = circleRadius * 2

        val totalWidth = circleCount * diameter + (circleCount - 1) * circleSpacing
        // Centers the row across the full width: radius 3, spacing 2 and count 3 give totalWidth
        // 6*3 + 2*2 = 22, so in a 40px view the first center is 3 + 9 = 12.
        val firstCenterX = circleRadius + (width - totalWidth) / 2
        val centerY = height / 2f

        // 圆点依次放大并淡入
        repeat(circleCount) { i ->
            val centerX = firstCenterX + i * (diameter + circleSpacing)
            // Each dot fills over its own 1/circleCount slice of the cycle: with 3 dots at
            // progress 0.5, dot 0 has t 1, dot 1 has t 0.5 and dot 2 has t 0. When the animator
            // repeats, progress returns to 0 and all dots vanish together.
            val t = (progress * circleCount - i).coerceIn(0f, 1f)
            val scale = circleRadius * t
            paint.alpha = (t * 255).toInt()
            canvas.drawCircle(centerX, centerY, scale, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val diameter = circleRadius * 2
        // toInt truncates the fractional part of the dot row size.
        val desiredWidth = (circleCount * diameter + (circleCount - 1) * circleSpacing + paddingLeft + paddingRight).toInt()
        val desiredHeight = (diameter + paddingTop + paddingBottom).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            // AT_MOST uses the dot row size but no more than the parent allows; UNSPECIFIED takes
            // it in full.
            MeasureSpec.AT_MOST -> desiredWidth.coerceAtMost(widthSize)
            else -> desiredWidth
        }

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> desiredHeight.coerceAtMost(heightSize)
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }

    fun setCircleColor(resId: Int) {
        this.color = ContextCompat.getColor(context, resId)
        paint.color = this.color
        invalidate()
    }
}
