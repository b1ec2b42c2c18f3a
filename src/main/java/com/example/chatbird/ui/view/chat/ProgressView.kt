/*
 * Draws a single bar that grows from the horizontal center, choosing the right or left half by the
 * sign of progress. The progress setter clamps the value and redraws. onDraw fills the bar with a
 * gradient spanning that whole half and rounds only the outer corners, leaving the center side
 * square.
 */
package com.example.chatbird.ui.view.chat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.example.chatbird.R
import com.example.chatbird.util.UiUtils

/**
 * 自定义进度条
 *
 * progress ∈ [-1, 1]，0 为中点：
 *
 * 当 progress = 0：不绘制。
 *
 * 当 progress > 0：从中点向右绘制进度。
 *
 * 当 progress < 0：从中点向左绘制进度。
 */
class ProgressView : View {

    var progress: Float = 0f
        set(value) {
            // Out-of-range values are clamped: 1.5 becomes 1 and -3 becomes -1, so the bar never
            // passes the view's edge.
            field = value.coerceIn(-1f, 1f)
            invalidate()
        }
    var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowColor = Color.parseColor("#33FAFCFF")
    private val gradientColor = Color.parseColor("#6CA3DB")
    private val highlightColor = Color.WHITE
    private var cornerRadius = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        paint.style = Paint.Style.FILL
        cornerRadius = UiUtils.getDimension(R.dimen.dp_7)
        // Soft 2dp glow around the bar in the translucent shadow color, centered with no offset.
        paint.setShadowLayer(UiUtils.getDimension(R.dimen.dp_2), 0f, 0f, shadowColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val centerX = viewWidth / 2

        // Nothing is drawn, not even an empty track, when progress is exactly zero.
        if (progress == 0f) return

        if (progress > 0f) {
            // 向右增长：从中点到右边
            val shader = LinearGradient(
                centerX, 0f,
                viewWidth, 0f,
                intArrayOf(gradientColor, highlightColor),
                null, Shader.TileMode.CLAMP
            )
            // The gradient spans the whole right half regardless of progress, so a partial bar
            // shows only its darker start; at progress 0.5 the bar ends halfway to white.
            paint.shader = shader
            // Width 200 gives centerX 100; progress 0.5 then gives 50 px, a rect from 100 to 150.
            val progressWidth = (viewWidth - centerX) * progress
            val rect = RectF(centerX, 0f, centerX + progressWidth, viewHeight)

            val radius = cornerRadius
            val radii = floatArrayOf(
                0f, 0f,         // topLeft: 中间，不圆角
                radius, radius, // topRight
                radius, radius, // bottomRight
                0f, 0f          // bottomLeft: 中间，不圆角
            )

            val path = Path().apply {
                addRoundRect(rect, radii, Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
        } else {
            // 向左增长：从中点到左边
            val shader = LinearGradient(
                0f, 0f,
                centerX, 0f,
                intArrayOf(highlightColor, gradientColor),
                null, Shader.TileMode.CLAMP
            )
            paint.shader = shader
            // Negated so the width is positive: centerX 100 and progress -0.25 give 25 px, a rect
            // from 75 to 100.
            val progressWidth = centerX * -progress
            val rect = RectF(centerX - progressWidth, 0f, centerX, viewHeight)

            val radius = cornerRadius
            val radii = floatArrayOf(
                radius, radius, // topLeft
                0f, 0f,         // topRight: 中间，不圆角
                0f, 0f,         // bottomRight: 中间，不圆角
                radius, radius  // bottomLeft
            )

            val path = Path().apply {
                addRoundRect(rect, radii, Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
        }
    }
}
