/*
 * Glide bitmap transformation that blends a drawable resource with the incoming image. The
 * resource, desaturated and faded, is drawn as a mask layer, and a doubled copy of the source is
 * drawn over it with SRC_IN, so the source appears only where the mask has alpha. equals, hashCode
 * and updateDiskCacheKey depend only on resId, giving Glide one cache identity per mask resource.
 */
package com.example.chatbird.ui.activity.backdoor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.example.chatbird.app.AppApplication
import com.example.chatbird.util.LogUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

class ZoomedMaskMergeTransformation(private val resId: Int) : BitmapTransformation() {
    
    companion object {
        private val ID_BYTES = "com.example.chatbird.ui.activity.backdoor.ZoomedMaskMergeTransformation".toByteArray(Charsets.UTF_8)
    }
    private val targetWidth = 750
    private val targetHeight = 1642
    override fun equals(other: Any?): Boolean {
        return other is ZoomedMaskMergeTransformation && other.resId == resId
    }
    
    override fun hashCode(): Int {
        return 1904729658 * 31 + resId
    }
    
    /**
     * The output matches toTransform's size, which CenterCrop earlier in the chain has already
     * fitted to the target. outWidth and outHeight are only logged.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        LogUtils.d("ZoomedMaskMergeTransformation", "transform", "outWidth: $outWidth, outHeight: $outHeight",
            "toTransform.width: ${toTransform.width}, toTransform.height: ${toTransform.height}")

        val factor = 2
        val toTransformWidth = toTransform.width
        val toTransformHeight = toTransform.height
        val toTransformScaleBitmap = Bitmap.createScaledBitmap(toTransform, toTransformWidth * factor, toTransformHeight * factor, true)
        val resDrawable = BitmapFactory.decodeResource(AppApplication.getInstance().resources, resId)
        val output = pool.get(toTransformWidth, toTransformHeight, Bitmap.Config.ARGB_8888)
        // If the resource fails to decode, output is returned with nothing drawn on it by this
        // method.
        resDrawable?.let { bitmap->
            val scaleBitmap = Bitmap.createScaledBitmap(bitmap, toTransformWidth, toTransformHeight, true)
            val canvas = Canvas(output)
            val paint = Paint().apply {
                isAntiAlias = true
                val saturationMatrix = ColorMatrix().apply {
                    setSaturation(0f) // 设置饱和度
                }
                colorFilter = ColorMatrixColorFilter(saturationMatrix)
                // With paint alpha 7, a fully opaque mask pixel leaves destination alpha 7/255.
                // SRC_IN multiplies the source by that alpha, so an opaque source pixel drawn
                // there ends with alpha 7.
                alpha = 7
            }
            
            // The saved layer isolates the blend, so SRC_IN sees only the mask drawn into it.
            // restoreToCount then composites the result onto output.
            val layCount = canvas.saveLayer(0f, 0f,  toTransformWidth.toFloat(), toTransformHeight.toFloat(), null)

            // For a 750x1642 source, offsetY = 300/1642*1642*2 = 600. The doubled width is 1500,
            // so offsetX = 375. Drawing at (-375, -600) shows the horizontal middle half of the
            // doubled image, shifted up 600 px.
            val offsetY = 300f / targetHeight * toTransformHeight.toFloat() * 2//把toTransformScaleBitmap往上拉
            val offsetX = (toTransformScaleBitmap.width - toTransformWidth) / 2f /*位图向左偏移*/
            canvas.drawBitmap(scaleBitmap, 0f, 0f, paint)

            paint.colorFilter = null
            paint.alpha = 255
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(toTransformScaleBitmap, -offsetX, -offsetY, paint)
            paint.xfermode = null
            canvas.restoreToCount(layCount)
        }
        return output
    }
    
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The four big-endian bytes of resId follow the class-name bytes, so masks with different
        // resources get different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(resId).array())
    }
}
