/*
 * Draws a five-sided radar chart: spokes and edges through the outer corner points, then a data
 * polygon filled and outlined with gradients. setPercents is the entry point. It stores the
 * percent list and recomputes the five data points from the outer points and the view size. It
 * then builds both gradients between the second and fourth data point and requests a redraw.
 * onDraw rebuilds all three paths from outerPoints and dataPoints on every pass, so the drawing
 * reflects whatever those lists hold at that moment.
 */
package com.example.chatbird.ui.view.my

import chart.ChartPoint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.example.chatbird.R

/**
 * Drawing needs outerPoints to hold the corner points and setPercents to have run; with both lists
 * empty, onDraw builds empty paths and nothing is drawn.
 */
@StabilityInferred(parameters = 0)
class FiveAttrsView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Grid lines use half the dp_1 dimension as stroke width, thinner than the data outline drawn
     * with highlightPaint.
     */
    private val borderPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white10)
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.dp_1) / 2
        isAntiAlias = true
    }
    /**
     * No color is set here; the fill's look comes from the gradient shader attached in
     * setPercents.
     */
    private val fillPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val highlightPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.dp_1)
        isAntiAlias = true
    }
    private var axisPath = Path()
    private var fillPath = Path()
    private var strokePath = Path()
    private var fillGradient: LinearGradient? = null
    private var strokeGradient: LinearGradient? = null
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var centerX = 0f
    private var centerY = 0f

    //正多边形外部角点
    //正多边形内部角点
    private val outerPoints = mutableListOf<ChartPoint>()
    /**
     * Cleared and refilled by updateDataPoints with five entries in corner order, so indices 1 and
     * 3 used for the gradients exist once it has run.
     */
    private val dataPoints = mutableListOf<ChartPoint>()

    //正多边形边数
    private val sides = 5.0

    //正多边形外部角用的.v360/5
    private val angleStep = 360 / sides
    /**
     * About 1.2566 rad, the 72° step in the form trig functions take.
     */
    private val angleStepRadians = Math.toRadians(angleStep)

    //这个是外部角的一半
    private val halfAngle = angleStep / 2
    private val halfAngleRadians = Math.toRadians(halfAngle)

    /**
     * Last list passed to setPercents; entries are read by position, one per corner.
     */
    private var percents: List<Float> = emptyList()

    /**
     * Missing entries count as 0 and values above 1 are capped at 1, while negative values pass
     * through unchanged. For [0.4, 1.5], index 0 gives 0.4, index 1 gives 1 and index 2 gives 0.
     */
    private fun getPercent(percentList: List<Float>, index: Int): Float {
        return if (index >= percentList.size) 0f else if (percentList[index] > 1f) 1f else percentList[index]
    }

    /**
     * Places each data point on a line from the bottom-center point (w/2, h) toward a target, at
     * the fraction given by its percent. It needs at least five outer points and uses viewWidth
     * and viewHeight, not centerX or centerY.
     */
    private fun updateDataPoints() {
        val percentList = percents
        dataPoints.clear()
        val w: Float = viewWidth
        val h: Float = viewHeight
        var x: Float
        var y: Float
        var percent: Float

        //数据点1
        x = outerPoints[0].x
        y = outerPoints[0].y
        percent = getPercent(percentList, 0)
        // The first point keeps the corner x and only moves vertically, from y = h at 0 to y = 0
        // at 1; with h = 200 and 0.5 it sits at y = 100.
        dataPoints.add(ChartPoint().apply {
            this.x = x
            this.y = h - h * percent
        })

        //数据点2
        x = outerPoints[1].x
        y = outerPoints[1].y
        percent = getPercent(percentList, 1)
        dataPoints.add(ChartPoint().apply {
            // Interpolates from w/2 toward the corner x and from h toward the corner y; with w = h
            // = 200, corner (180, 80) and 0.5 this gives (140, 140).
            this.x = w / 2 + (x - w / 2) * percent
            this.y = h - (h - y) * percent
        })

        //数据点3
        x = outerPoints[2].x
        y = outerPoints[2].y
        percent = getPercent(percentList, 2)
        dataPoints.add(ChartPoint().apply {
            // Same interpolation as point 2; h + (y - h) * percent equals h - (h - y) * percent.
            this.x = w / 2 + (x - w / 2) * percent
            this.y = h + (y - h) * percent
        })

        //数据点4
        x = outerPoints[3].x
        y = outerPoints[3].y
        percent = getPercent(percentList, 3)
        dataPoints.add(ChartPoint().apply {
            this.x = w / 2 - (w / 2 - x) * percent
            this.y = h + (y - h) * percent
        })

        //数据点5
        x = outerPoints[4].x
        y = outerPoints[4].y
        percent = getPercent(percentList, 4)
        dataPoints.add(ChartPoint().apply {
            // x runs from w/2 at 0 to the left edge at 1 rather than toward the corner x; w = 200
            // and 0.5 give x = 50.
            this.x = (1 - percent) * w / 2
            this.y = h - (h - y) * percent
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Reset on every pass because the paths are rebuilt from the current point lists.
        axisPath.reset()
        fillPath.reset()
        strokePath.reset()
        var index = 0
        for (point in outerPoints) {
            axisPath.moveTo(centerX, centerY)
            axisPath.lineTo(point.x, point.y)
            // Wrapping the neighbor index to 0 after the last corner makes the final edge join
            // back to the first corner.
            if (++index == outerPoints.size) {
                index = 0
            }
            val nextPoint = outerPoints[index]
            axisPath.moveTo(point.x, point.y)
            axisPath.lineTo(nextPoint.x, nextPoint.y)
        }
        index = 0
        for (point in dataPoints) {
            val nextIndex = index + 1
            // Both polygons start at the first data point, and each step draws to the following
            // point; the last step closes back to the start instead.
            if (index == 0) {
                fillPath.moveTo(point.x, point.y)
                strokePath.moveTo(point.x, point.y)
            }
            if (index < dataPoints.size - 1) {
                val nextPoint = dataPoints[nextIndex]
                fillPath.lineTo(nextPoint.x, nextPoint.y)
                strokePath.lineTo(nextPoint.x, nextPoint.y)
            } else if (index == dataPoints.size - 1) {
                fillPath.close()
                strokePath.close()
            }
            index = nextIndex
        }
        // This order puts the grid underneath and paints the outline over the fill.
        canvas.drawPath(axisPath, borderPaint)
        canvas.drawPath(fillPath, fillPaint)
        canvas.drawPath(strokePath, highlightPaint)
    }

    fun setPercents(list: List<Float>) {
        percents = list
        updateDataPoints()
        val colorStart = Color.parseColor("#CCA1CFFF")
        val colorEnd = Color.parseColor("#CC808CFF")
        // Gradient endpoints are data points 2 and 4, which move with the percents, so both
        // shaders are rebuilt on every call.
        fillGradient = LinearGradient(
            dataPoints[1].x,
            dataPoints[1].y,
            dataPoints[3].x,
            dataPoints[3].y,
            colorStart,
            colorEnd,
            Shader.TileMode.CLAMP
        )
        fillPaint.setShader(fillGradient)
        val sColorEnd = Color.parseColor("#CCFFFFFF")
        val sColorStart = Color.parseColor("#99A7B0FF")
        strokeGradient = LinearGradient(
            dataPoints[1].x,
            dataPoints[1].y,
            dataPoints[3].x,
            dataPoints[3].y,
            sColorEnd,
            sColorStart,
            Shader.TileMode.CLAMP
        )
        highlightPaint.setShader(strokeGradient)
        // Triggers onDraw, which picks up the new data points and shaders.
        invalidate()
    }
}
