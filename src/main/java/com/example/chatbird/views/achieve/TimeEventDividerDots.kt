/*
 * Draws a vertical column of small round dots, centred horizontally in the view, with their alpha
 * fading from the ends toward the middle. Every constructor goes through initPaint, which fixes
 * the radius, the spacing and the starting colour. onDraw then steps down the height and asks
 * computeDotAlpha for each dot's colour, which it rebuilds from the fixed white channels.
 */
package com.example.chatbird.views.achieve

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.example.chatbird.util.LogUtils

class TimeEventDividerDots : View {
    private lateinit var paint: Paint
    private var dotColor: Int = 0
    private var dotRadius: Float = 0f
    private var dotSpacing: Float = 0f

    private val startAlpha = 200
    private val endAlpha = 60

    private val red = 255
    private val green = 255
    private val blue = 255

    companion object {
        private const val TAG = "TimeEventDividerDots"
    }

    // Dots at both ends keep startAlpha; alpha falls to endAlpha toward the middle of the view
    private fun computeDotAlpha(centerY: Int, height: Int, radius: Int): Int {
        // The two branches are straight lines that meet at the midpoint. With height 100 and
        // radius 1, centerY 1 gives 200, centerY 50 gives 60, centerY 75 gives 140*2/100*75 - 80 =
        // 130, and centerY 99 hits the end case and gives 200.
        val alpha = if (centerY == radius || centerY + radius == height) {
            startAlpha
        } else if (centerY <= height / 2) {
            ((endAlpha - startAlpha) * 2f / height * centerY + startAlpha).toInt()
        } else {
            ((startAlpha - endAlpha) * 2f / height * centerY + (endAlpha * 2f - startAlpha)).toInt()
        }

        return Color.argb(alpha, red, green, blue)
    }

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
    }

    private fun initPaint() {
        paint = Paint().apply {
            isAntiAlias = true
            dotColor = Color.argb(startAlpha, red, green, blue)
            color = dotColor
        }
        dotRadius = 1f
        // Radius 1 and spacing 8 give onDraw a step of 10 pixels between dot centres.
        dotSpacing = 1f * 2 * 4
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        LogUtils.d(TAG, "onDraw: width: $width, height: $height")

        if (height <= 0) {
            return
        }

        val centerX = width / 2f

        var currentY = dotRadius
        val step = dotRadius * 2 + dotSpacing

        // Only whole dots are drawn: with height 100 the centres run 1, 11, …, 91, so ten dots.
        while (currentY + dotRadius <= height) {
            canvas.drawCircle(centerX, currentY, dotRadius, paint)
            paint.color = computeDotAlpha(currentY.toInt(), height, dotRadius.toInt())
            currentY += step
        }
    }
}
