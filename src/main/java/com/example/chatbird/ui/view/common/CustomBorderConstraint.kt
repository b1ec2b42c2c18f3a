/*
 * Draws a stroked border around a ConstraintLayout, coloured by a linear gradient, a sweep
 * gradient or a plain colour. The constructors build the stroke paint and turn drawing on. The
 * setters store the border state, and onDraw reads that state on each frame to choose the paint's
 * shader or colour and then strokes a plain or rounded rectangle. The setters that assign a
 * gradient clear the other one, so linearGradient and sweepGradient are never both set.
 * setGradientColors uses post to wait until the view has a size.
 */
package com.example.chatbird.ui.view.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.chatbird.R
import com.example.chatbird.util.LogUtils

class CustomBorderConstraint : ConstraintLayout {
    private var sweepGradient: SweepGradient? = null
    private var linearGradient: LinearGradient? = null

    private val borderPaint: Paint
    private var borderColor: Int? = null
    private var borderRadius: Float = 0f
    val rect = RectF()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        borderPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // This dp_1 dimension resource sets the default stroke width; setBorderWidth replaces
            // it afterwards.
            strokeWidth = context.resources.getDimension(R.dimen.dp_1)
        }
        initView()
    }

    constructor(context: Context) : super(context) {
        borderPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimension(R.dimen.dp_1)
        }
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        borderPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimension(R.dimen.dp_1)
        }
        initView()
    }

    /**
     * The colour is used only while no gradient is set, and it shows up on the next draw because
     * this setter requests no redraw.
     */
    fun setBorderColor(color: Int) {
        borderColor = color
    }

    fun setBorderWidth(width: Float) {
        borderPaint.strokeWidth = width
    }

    fun setBorderRadius(radius: Float) {
        borderRadius = radius
    }

    private fun initView() {
        LogUtils.d("CustomBorderConstraint", "init view")
        // ViewGroups skip onDraw by default, so clearing this flag is what lets the border be
        // drawn at all.
        this.setWillNotDraw(false)
    }

    fun setGradientColors(colors: IntArray, positions: FloatArray) {
        LogUtils.d("CustomBorderConstraint", "set gradient colors, will not draw: ${this.willNotDraw()} ")
        // This block runs after the pending layout pass, so height and measuredWidth hold real
        // values; before layout they would both be 0. positions must be the same length as colors,
        // or LinearGradient throws. Example: with width 300 and height 40, red and blue at 0 and 1
        // give a horizontal gradient along y=20, red at x=0 and blue at x=300, clamped beyond
        // those points.
        this.post {
            sweepGradient = null
            LogUtils.d("CustomBorderConstraint", "set gradient colors, measured height:${this.height.toFloat()} ")
            val y = this.height.toFloat() / 2
            linearGradient = LinearGradient(
                0F,
                y,
                this.measuredWidth.toFloat(),
                y,
                colors,
                positions,
                Shader.TileMode.CLAMP
            )
            this.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The border is drawn after the view's own content but before dispatchDraw, so children
        // paint over it.
        super.onDraw(canvas)

        // Update the rectangle to draw
        rect.set(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )
        // Use the linear gradient, else the sweep gradient, else the plain border color
        if (linearGradient != null) {
            borderPaint.shader = linearGradient
        } else if (sweepGradient != null) {
            borderPaint.shader = sweepGradient
        } else {
            // Once a gradient has been set, the paint keeps its shader, and a shader overrides the
            // paint colour, so this colour only shows while no gradient has ever been applied.
            borderColor?.let {
                borderPaint.color = it
            }
        }
        // Draw the border
        if (borderRadius > 0) {
            // One radius serves both x and y, which gives circular corners; zero or a negative
            // value falls back to square corners.
            canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint) // Vẽ bo tròn
        } else {
            canvas.drawRect(rect, borderPaint) // Vẽ hình chữ nhật thường
        }
    }

    fun setLinearGradient(gradient: LinearGradient) {
        linearGradient = gradient
        sweepGradient = null
        invalidate() // Yêu cầu vẽ lại view
    }

    fun setSweepGradient(gradient: SweepGradient) {
        LogUtils.d("CustomBorderConstraint", "set sweep gradient, will not draw: ${this.willNotDraw()} ")
        linearGradient = null
        this.sweepGradient = gradient
        invalidate() // Yêu cầu vẽ lại view
    }

    companion object BorderConstraintCompanion
}
