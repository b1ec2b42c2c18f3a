/*
 * An image view that plays a list of bitmaps as a frame-by-frame mask over its own image, keeping
 * the image only where the current frame is opaque. startAnimation resets the index and posts a
 * Choreographer callback. On each vsync the callback shows one bitmap, reports progress to the
 * listener and reposts itself until the list is exhausted, then reports the end. The bitmap list
 * and the listener need to be set before starting.
 */
package com.example.chatbird.ui.view.virtual

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.Choreographer
import androidx.appcompat.widget.AppCompatImageView
import com.example.chatbird.util.LogUtils

class StoryScorchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /**
     * Frames in play order; replacing the list does not reset currentIndex or the bitmap on
     * screen.
     */
    private var bitmapPool: List<Bitmap> = emptyList()

    private var currentIndex: Int = 0

    private var currentBitmap: Bitmap? = null

    private var scaleMatrix: Matrix = Matrix()

    private var listener: FrameListener? = null

    private fun notifyAnimationEnd() {
        LogUtils.d(TAG, "notify animation end")
        listener?.onAnimationEnd()
    }

    fun startAnimation() {
        currentIndex = 0
        LogUtils.d(TAG, "bitmap pool size: ${bitmapPool.size}")
        // With an empty pool nothing is posted, so the listener never gets onAnimationEnd.
        if (bitmapPool.isNotEmpty()) {
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
    }

    private fun showNextFrame() {
        // Progress counts the frame being shown: with 4 bitmaps, index 0 gives 0.25 and index 3
        // gives 1.0.
        val progress = (currentIndex + 1) / bitmapPool.size.toFloat()
        listener?.onFrameChanged(currentIndex, bitmapPool.size, progress)
        currentBitmap = bitmapPool[currentIndex]
        invalidate()
    }

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (bitmapPool.isNotEmpty()) {
                // After the last frame the index equals the size, so the end is reported on the
                // following vsync and no further callback is posted.
                if (bitmapPool.size == currentIndex) {
                    return notifyAnimationEnd()
                }

                if (bitmapPool.size > currentIndex && currentIndex >= 0) {
                    showNextFrame()
                    currentIndex++
                    Choreographer.getInstance().postFrameCallback(this)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // An offscreen layer confines DST_IN to this view's pixels; without it the mask would also
        // cut into whatever lies behind the view.
        val saved = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        super.onDraw(canvas)

        // The current frame masks the image drawn below it (DST_IN)
        currentBitmap?.let {
            // Stretches the frame to fill the view; for example, a 100x100 bitmap in a 400x200
            // view is scaled by 4 horizontally and 2 vertically.
            scaleMatrix.setScale(
                width.toFloat() / it.width,
                height.toFloat() / it.height
            )
            canvas.drawBitmap(it, scaleMatrix, maskPaint)
        }

        canvas.restoreToCount(saved)
    }

    fun setBitmapPool(bitmapPool: List<Bitmap>) {
        this.bitmapPool = bitmapPool
    }

    fun setListener(listener: FrameListener) {
        this.listener = listener
    }

    interface FrameListener {
        fun onFrameChanged(current: Int, total: Int, progress: Float)
        fun onAnimationEnd()
    }

    companion object {
        private const val TAG = "StoryScorchView"
    }

}
