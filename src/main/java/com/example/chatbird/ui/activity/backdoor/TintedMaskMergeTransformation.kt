/*
 * Clips the loaded image to the shape of a drawable resource as a Glide transformation. transform
 * scales both the source and the decoded resId image to the source's size. It draws the resource,
 * desaturated and adjusted by a value taken from color, at reduced alpha into an offscreen layer.
 * It then draws the source with SRC_IN, so only pixels where the resource has alpha survive. Cache
 * identity depends on resId and color together.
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
import ui.color.toHexString
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.example.chatbird.app.AppApplication
import com.example.chatbird.util.LogUtils
import app.imageutils.ColorExtractor
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * 先画按 [color] 调色、半透明的 [resId] 图片，再以 SRC_IN 模式叠加原图，
 * 得到只保留在该图片形状内的原图。
 */
class TintedMaskMergeTransformation(private val resId: Int, private val color: Int) : BitmapTransformation() {
  /**
   * Instances with the same resId and color are equal and share one hash and one disk-cache key.
   * Keep these three in step.
   */
  override fun equals(other: Any?): Boolean {
    return other is TintedMaskMergeTransformation && other.resId == resId && other.color == color
  }

  override fun hashCode(): Int {
    // Folds resId and then color into the seed, so swapping the two values generally yields a
    // different hash.
    return (1904729659 * 31 + resId) * 31 + color
  }

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    messageDigest.update(KEY_BYTES)
    // 8 bytes, resId then color, so the pairs (1, 2) and (2, 1) give different disk keys.
    messageDigest.update(ByteBuffer.allocate(8).putInt(resId).putInt(color).array())
  }

  companion object {
    private const val TAG = "TintedMaskMergeTransformation"
    private val KEY_BYTES: ByteArray =
      "com.example.chatbird.ui.activity.backdoor.TintedMaskMergeTransformation".toByteArray(Charsets.UTF_8)
  }

  override fun transform(
    pool: BitmapPool,
    toTransform: Bitmap,
    outWidth: Int,
    outHeight: Int
  ): Bitmap {
    LogUtils.d(
      TAG,
      "transform",
      "outWidth: $outWidth, outHeight: $outHeight",
      "toTransform.width: ${toTransform.width}, toTransform.height: ${toTransform.height}"
    )

    // The output size is the source's own size; the requested outWidth/outHeight are only logged.
    val bgwidth = toTransform.width
    val bgheight = toTransform.height

    val width = bgwidth
    val height = bgheight

    val bgbitmap = Bitmap.createScaledBitmap(toTransform, width, height, true)

    // Decoded from application resources on every call; resId must name a bitmap image, since
    // decodeResource returns null for anything it cannot decode.
    val bmp = BitmapFactory.decodeResource(AppApplication.instance().resources, resId)
    // The result bitmap is taken from Glide's pool at the source size in ARGB_8888 and is returned
    // as the output.
    val newBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
    val scaledBmp = Bitmap.createScaledBitmap(bmp, width, height, true)

    // Only element 0 of this array is used below, as l.
    val spaceModel = ColorExtractor.colorToSpaceModel(color)
    LogUtils.d(
      TAG,
      "transform",
      "colorX1: $color",
      "hex: ${color.toHexString()}",
      "colorX1SpaceModel: ${spaceModel.contentToString()}"
    )
    val l = spaceModel[0]
    val canvas = Canvas(newBitmap)
    val colorFilter = ColorMatrix()
    val paint = Paint().apply {
      isAntiAlias = true
    }
    // setSaturation overwrites the whole matrix, so it must run before adjustMatrix or it would
    // erase that adjustment.
    colorFilter.setSaturation(0.4f)
    ColorExtractor.adjustMatrix(colorFilter, l)
    paint.colorFilter = ColorMatrixColorFilter(colorFilter)
    // 0.3 × 255 = 76.5, truncated to 76.
    paint.alpha = (0.3f * 255).toInt()

    // 1. 保存图层（区分于普通的 canvas.save）
    val layerId = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

    // 2. 画 resId 对应的图片
    canvas.drawBitmap(scaledBmp, 0f, 0f, paint)

// 3. 以 SRC_IN 模式画原图，只保留与上一步图形重叠的部分
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    // SRC_IN keeps source color scaled by the layer's alpha. The same paint still carries the
    // color filter and alpha 76, so a pixel that is opaque in both images ends near 76/255 ×
    // 76/255 ≈ 0.09 alpha.
    canvas.drawBitmap(bgbitmap, 0f, 0f, paint)

// 4. 清理画笔，避免影响后续绘制
    paint.xfermode = null

// 5. 合并图层
    canvas.restoreToCount(layerId)
    // restoreToCount has already composited the layer into newBitmap, so it holds the final merged
    // result.
    return newBitmap
  }
}
