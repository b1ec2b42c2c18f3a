/*
 * Produces a bitmap the size of the loaded image that holds only a vertical alpha gradient in the
 * constructor color, so Glide can use it as an overlay; the image's own pixels are never drawn.
 * transform logs the sizes, copies the source at its own dimensions and passes that copy to
 * applyColorGradient, which reads only its width and height. equals, hashCode and
 * updateDiskCacheKey all depend only on color, so Glide treats every instance with the same color
 * as the same transformation for memory and disk caching.
 */
package com.example.chatbird.ui.activity.backdoor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.graphics.createBitmap
import ui.color.toHexString
import ui.color.withAlpha
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.example.chatbird.util.LogUtils
import app.imageutils.ColorExtractor
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * 按构造传入的 [color] 生成与原图同尺寸的纵向透明度渐变（顶部透明 → 底部不透明），不绘制原图内容。
 *
 * [transform] 对 [toTransform] 做 [applyColorGradient]。
 */
class ColorGradientTransformation(private val color: Int) : BitmapTransformation()
{
  /**
   * Instances with the same color are equal, with one hash and one cache key. Keep equals,
   * hashCode and updateDiskCacheKey consistent.
   */
  override fun equals(other: Any?): Boolean
  {
    return other is ColorGradientTransformation && other.color == color
  }

  override fun hashCode(): Int
  {
    // A fixed seed times 31 plus color, so equal colors give equal hashes as equals requires; Int
    // overflow simply wraps.
    return 1904729661 * 31 + color
  }

  override fun updateDiskCacheKey(messageDigest: MessageDigest)
  {
    // The class-name bytes go first, so this key cannot collide with another transformation that
    // hashes the same int.
    messageDigest.update(KEY_BYTES)
    // The color is written as 4 bytes in ByteBuffer's default big-endian order, matching the
    // single field equals compares.
    messageDigest.update(ByteBuffer.allocate(4).putInt(color).array())
  }

  override fun transform(
    pool: BitmapPool,
    toTransform: Bitmap,
    outWidth: Int,
    outHeight: Int
  ): Bitmap
  {
    LogUtils.d(
      TAG,
      "transform",
      "outWidth: $outWidth, outHeight: $outHeight",
      "toTransform.width: ${toTransform.width}, toTransform.height: ${toTransform.height}"
    )
    // Size comes from toTransform, not outWidth/outHeight, so the result always matches the
    // decoded source size.
    val width = toTransform.width
    val height = toTransform.height
    val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(toTransform, width, height, true)
    return applyColorGradient(scaledBitmap)
  }

  /**
   * Allocates a new bitmap of the input's size and fills it entirely with the gradient; the
   * input's pixels are not read.
   */
  fun applyColorGradient(
    bitmap: Bitmap
  ): Bitmap
  {
    LogUtils.d(
      TAG,
      "bitmap: $bitmap",
      "width: ${bitmap.width}",
      "height: ${bitmap.height}"
    )
    LogUtils.d(
      TAG,
      "colorX2: $color",
      "hex: ${color.toHexString()}",
      "colorSpaceModel: ${ColorExtractor.colorToSpaceModel(color).contentToString()}"
    )

    val width = bitmap.width
    val height = bitmap.height
    // 创建结果Bitmap
    val resultBitmap = createBitmap(bitmap.width, bitmap.height)
    val canvas = Canvas(resultBitmap)

    // 2. 创建渐变画笔
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 3. 定义渐变的色阶停止点（位置，颜色）
    val shader = LinearGradient(
      0f, 0f,
      0f, height.toFloat(),
      intArrayOf(
        color.withAlpha(0.00f),
        color.withAlpha(0.00f),
        color.withAlpha(0.90f),
        color.withAlpha(0.98f),
        color.withAlpha(1.00f),
        color.withAlpha(1.00f)
      ),
      floatArrayOf(
        0f,    // 0%位置
        0.40f,
        0.60f,
        0.70f,
        0.80f,
        1.00f     // 100%位置
      ),
      Shader.TileMode.CLAMP
    )
    // The gradient runs from y 0 to the bitmap height. For a height of 1000, rows 0–400 get alpha
    // fraction 0, rows 400–600 rise to 0.90, 0.98 is reached at 700 and 1.00 from 800 to the
    // bottom; CLAMP holds the end colors.
    paint.shader = shader
    // 5. 应用渐变到Bitmap
    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    // drawRect covers the whole canvas, so every pixel of the result comes from the shader.
    return resultBitmap
  }

  companion object
  {
    private const val TAG = "ColorGradientTransformation"
    // Built once per process; UTF-8 keeps the key bytes stable across devices.
    private val KEY_BYTES =
      "com.example.chatbird.ui.activity.backdoor.ColorGradientTransformation".toByteArray(Charsets.UTF_8)
  }
}
