/*
 * Draws a circular progress ring that fills clockwise from the top in three phases.
 * startSweepAnimation animates the arc from 0 to 120 degrees over the given duration. When that
 * animator ends, a Choreographer frame callback keeps widening it by elapsed milliseconds times
 * speed until it reaches 340 degrees or finishing is set. finishSweep animates from the current
 * angle to a full circle in 200 ms and runs its callback at 360, while reset stops the timed phase
 * and clears the arc. The finishing flag, sweepAngle and lastFrameTime are shared between the
 * animators and the frame callback.
 */
package com.example.chatbird.ui.view.virtual

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import com.example.chatbird.R
import com.example.chatbird.util.LogUtils

@StabilityInferred(parameters = 0)
class OptionProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Side length in pixels used when a dimension is UNSPECIFIED.
     */
    private val DEFAULT_SIZE = 50
    private var sweepAngle = 0f
    /**
     * Ceiling for the frame-driven growth, leaving the last 20 degrees for finishSweep to close.
     */
    private val maxSweepAngle = 340f
    private var strokeWidth = 0f
    private val progressPaint: Paint
    private val trackPaint: Paint
    private var progressAnimator: Animator? = null
    private var finishAnimator: Animator? = null
    private var lastFrameTime = 0L
    /**
     * Degrees added per millisecond: 0.02 is 20 degrees per second, so growing from 120 to 340
     * takes about 11 seconds.
     */
    private var speed = 0.02f
    private var finishing = false
    /**
     * End angle of the timed phase started by startSweepAnimation.
     */
    private val fullSweepAngle = 120f
    private val frameCallback = object : Choreographer.FrameCallback{
        override fun doFrame(frameTimeNanos: Long) {
            // A zero timestamp marks the first frame, which only records the time and reposts
            // whatever finishing says.
            if(lastFrameTime > 0L){
                // Nanoseconds become whole milliseconds by truncation; a 16.6 ms frame counts as
                // 16 and adds 0.32 degrees.
                val duration = (frameTimeNanos - lastFrameTime) / 1000000
                LogUtils.d("OptionProgressView", "frame duration:" + duration)
                // Reposting stops once finishing is set or the angle reaches 340, ending the
                // growth phase.
                if(!finishing && sweepAngle < maxSweepAngle){
                    setSweepAngleSafe(sweepAngle + duration * speed)
                    Choreographer.getInstance().postFrameCallback(this)
                }
            }else{
                Choreographer.getInstance().postFrameCallback(this)
            }
            lastFrameTime = frameTimeNanos
        }
    }

    init {
        strokeWidth = resources.getDimension(R.dimen.dp_1)

        progressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@OptionProgressView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            color = context.getColor(R.color.white90)
        }

        trackPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@OptionProgressView.strokeWidth
            color = context.getColor(R.color.white10)
        }
    }

    /**
     * Only the timed animator is cancelled; finishAnimator is left running. Setting finishing
     * keeps the frame callback from reposting after its first-frame step.
     */
    fun reset() {
        progressAnimator?.cancel()
        finishing = true
        sweepAngle = 0f
        invalidate()
    }

    fun startSweepAnimation(duration: Long) {
        // Removing any pending callback and clearing lastFrameTime lets a restart begin a fresh
        // growth phase from a first-frame timestamp.
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        finishing = false
        lastFrameTime = 0L
        progressAnimator = ValueAnimator.ofFloat(0f, fullSweepAngle).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                setSweepAngleSafe(animation.animatedValue as Float)
            }

            // onAnimationEnd also fires after cancel, so reset and finishSweep still post one
            // frame callback; because finishing is set right after cancel, it stops after the
            // first-frame step.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    postFrameCallback2()
                }
            })
        }
        progressAnimator?.start()
    }

    fun finishSweep(callback: () -> Unit) {
        progressAnimator?.cancel()
        finishing = true
        // Starts from the current angle, so the closing run always lasts 200 ms however far
        // progress has gone.
        finishAnimator = ValueAnimator.ofFloat(sweepAngle, 360f).apply {
            duration = 200L
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                setSweepAngle(animation.animatedValue as Float)
                // The callback runs on the update that reaches 360, normally the animator's last
                // one.
                if (animation.animatedValue as Float >= 360f) {
                    callback.invoke()
                }
            }
        }
        finishAnimator?.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius subtracts the stroke width so the centred stroke stays inside the view; width
        // 50 and stroke 2 give radius 24.
        canvas.drawCircle(width / 2f, height / 2f, (width - strokeWidth) / 2f, trackPaint)
        val padding = strokeWidth / 2
        // Arc bounds are inset by half the stroke to line up with the track; -90 starts at the top
        // and a positive sweep goes clockwise.
        canvas.drawArc(padding, padding, width - padding, height  - padding, -90f, sweepAngle, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // UNSPECIFIED falls back to DEFAULT_SIZE; other modes take the spec size, which
        // resolveSize then applies.
        val width = if (widthMode == MeasureSpec.UNSPECIFIED) DEFAULT_SIZE else widthSize
        val height = if (heightMode == MeasureSpec.UNSPECIFIED) DEFAULT_SIZE else heightSize

        // The smaller side wins so the view is square; width EXACTLY 80 with height AT_MOST 60
        // gives 60 by 60.
        val size = minOf(
            View.resolveSize(width, widthMeasureSpec),
            View.resolveSize(height, heightMeasureSpec)
        )

        setMeasuredDimension(size, size)
    }

    private fun postFrameCallback2() {
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    fun setSweepAngle(sweepAngle: Float) {
        this.sweepAngle = sweepAngle
        invalidate()
    }

    /**
     * Ignores values of 360 or more, so the timed and frame-driven phases never draw a full
     * circle; only finishSweep reaches it.
     */
    fun setSweepAngleSafe(sweepAngle: Float) {
        if (sweepAngle < 360f) {
            setSweepAngle(sweepAngle)
        }
    }

    /**
     * Updates the field as well as both paints because onDraw uses the field for the radius and
     * the inset.
     */
    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
        trackPaint.strokeWidth = strokeWidth
        invalidate()
    }
}
