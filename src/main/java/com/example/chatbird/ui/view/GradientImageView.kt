/*
 * Draws a vertical colour fade over the image it displays, running from transparent at the top to
 * solid at the bottom. The shader is tied to the view's current height, so it is rebuilt whenever
 * the size or the colour changes. onDraw paints it as a rectangle over the whole view, after the
 * image has been drawn.
 */
package com.example.chatbird.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ui.color.withAlpha

class GradientImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private var gradientColor: Int = 0

    private fun updateGradient() {
        // Example with a height of 200 px: alpha is 0 at y 0, reaches 0.92 at y 100, and is fully
        // opaque from y 160 down to the bottom. CLAMP keeps the end colours beyond that range.
        val shader = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            intArrayOf(
                gradientColor.withAlpha(0.0f),  // 完全透明
                gradientColor.withAlpha(0.92f),  // 接近不透明
                gradientColor.withAlpha(1.0f),  // 保持不透明
                gradientColor.withAlpha(1.0f)   // 保持不透明
            ),
            floatArrayOf(0.0f, 0.5f, 0.8f, 1.0f),  // 渐变点位置
            Shader.TileMode.CLAMP
        )
        paint.shader = shader
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient()
    }

    fun setGradientColor(color: Int) {
        gradientColor = color
        updateGradient()
        invalidate()
    }
}
