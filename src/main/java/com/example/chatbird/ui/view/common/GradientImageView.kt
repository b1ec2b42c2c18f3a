/*
 * Draws an image whose top edge fades to transparent, with an optional colour wash and an overall
 * alpha. onDraw renders into an offscreen layer in three steps: the image, then the overlay, then
 * a vertical gradient rect drawn with DST_IN, which scales what is already there by the gradient's
 * alpha. onSizeChanged and setFadeHeight rebuild the gradient and the rects, and they must run
 * before the next draw for the sizes to match.
 */
package com.example.chatbird.ui.view.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class GradientImageView : AppCompatImageView {
    private val fadePaint: Paint
    /**
     * Height of the fade band in pixels, measured from the top of the view.
     */
    private var fadeHeight = 50f
    private var fadeGradient: LinearGradient? = null
    private val imagePaint: Paint
    private val overlayPaint: Paint
    private val fadeRect: RectF
    private val viewRect: RectF
    private var overlayColor: Int? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        fadePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // DST_IN keeps the layer's pixels scaled by this paint's alpha, so the gradient works as a
        // mask rather than adding colour.
        fadePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        imagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        imagePaint.alpha = 255

        overlayPaint = android.graphics.Paint()
        overlayPaint.isAntiAlias = true
        overlayPaint.style = android.graphics.Paint.Style.FILL

        fadeRect = RectF()
        viewRect = RectF()
    }

    fun setOverlayColor(color: Int) {
        overlayColor = color
        invalidate()
    }

    fun clearOverlayColor() {
        overlayColor = null
        invalidate()
    }

    private fun updateGradient(width: Int, height: Int) {
        fadeRect.set(0f, 0f, width.toFloat(), fadeHeight)
        fadeGradient = LinearGradient(
            0f, 0f, 0f, fadeHeight,
            intArrayOf(Color.TRANSPARENT, Color.BLACK),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
        fadePaint.shader = fadeGradient
    }

    override fun onDraw(canvas: Canvas) {
        // imagePaint is applied when restoreToCount composites the layer back, so its alpha fades
        // the image, the overlay and the mask together. Without the layer, DST_IN would also cut
        // into whatever was drawn behind the view.
        val saveLayer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), imagePaint)
        super.onDraw(canvas)
        overlayColor?.let { color ->
            overlayPaint.color = color
            canvas.drawRect(viewRect, overlayPaint)
        }
        // Example: with fadeHeight 50, pixels at y=0 become fully transparent and pixels at y=25
        // keep about half their alpha. From y=50 down the pixels stay untouched, because the mask
        // only covers the band.
        canvas.drawRect(fadeRect, fadePaint)
        canvas.restoreToCount(saveLayer)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
        updateGradient(w, h)
    }

    fun setFadeHeight(height: Float) {
        fadeHeight = height
        // Before the first layout the width is 0, so the band stays empty until onSizeChanged
        // rebuilds it.
        updateGradient(width, this.height)
        invalidate()
    }

    fun setImagePaintAlpha(alpha: Int) {
        imagePaint.alpha = alpha
        invalidate()
    }

    companion object GradientImageViewCompanion
}
