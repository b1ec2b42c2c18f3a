/*
 * Derives colors and brightness from wallpaper bitmaps. getSceneColor crops a band of the bitmap
 * and hands it to extractColors. extractColors shrinks the band to 1/8 per side with zoomBitmap,
 * averages every pixel with getAverageColor and turns that average into a PromptData through an
 * HSV adjustment. getCustomizeSceneColor shrinks and averages the whole bitmap but returns only
 * the HSV value. A recycled bitmap yields zero results.
 */
package com.example.chatbird.util

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.util.Log
import color.ColorParams
import color.PromptData
import math.IntBounds

object ExtractColorUtils {
    private const val TAG = "ExtractColorUtils "

    fun getBitmapColor(params: ColorParams): PromptData {
        System.currentTimeMillis()
        throw NullPointerException()
    }

    fun getSceneColor(bitmap: Bitmap): PromptData {
        val smallBitmap: Bitmap? = try {
            val bitmapDensity = bitmap.density
            LogUtils.d("BackgroundView", "bitmapDensity: $bitmapDensity")
            // The crop starts at x 0 and a fixed y. For density 640 the y, width and height are
            // each double the other case's (1480 against 740, and so on). Width and height go
            // through IntBounds.coerceAtMost together with the bitmap's own width and height.
            Bitmap.createBitmap(
                bitmap,
                0,
                if (bitmapDensity == 640) 1480 else 740,
                IntBounds.coerceAtMost(if (bitmapDensity == 640) 4224 else 2112, bitmap.width),
                IntBounds.coerceAtMost(if (bitmapDensity == 640) 680 else 340, bitmap.height)
            )
        } catch (e: Exception) {
            LogUtils.d("BackgroundView", "截取下部分壁纸error： $e")
            // If the rectangle does not fit inside the bitmap, createBitmap throws
            // IllegalArgumentException, and the colors then come from the whole bitmap.
            return extractColors(bitmap)
        }
        return extractColors(smallBitmap!!)
    }

    fun getCustomizeSceneColor(bitmap: Bitmap): Float {
        try {
            Bitmap.createBitmap(bitmap, 0, 0, 1920, 380)
        } catch (e: Exception) {
            LogUtils.d("BackgroundView", "截取上部分壁纸error： $e")
        }
        // A recycled bitmap returns 0f; otherwise the result is the HSV value of the 1/8-scale
        // average, in 0..1.
        val zoomBitmap = zoomBitmap(bitmap, 0.125f) ?: return 0f
        val averageColor = ExtractColorUtils.getAverageColor(zoomBitmap)
        val hsv = FloatArray(3)
        Color.colorToHSV(averageColor, hsv)
        return hsv[2]
    }

    /**
     * 按比例缩放位图
     *
     * @return 缩放后的位图，原位图已回收时返回null
     */
    fun zoomBitmap(bitmap: Bitmap, scale: Float): Bitmap? {
        if (bitmap.isRecycled) {
            return null
        }
        val begin = System.currentTimeMillis()
        val matrix = Matrix()
        // Scaling about the origin with filtering blends neighbouring pixels. At 0.125 a 2112-wide
        // crop becomes 264 wide, so about 64 times fewer pixels are averaged.
        matrix.postScale(scale, scale, 0f, 0f)
        val scaledBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
        Log.d(TAG, "zoomBitmap scale: $scale time: " + (System.currentTimeMillis() - begin))
        return scaledBitmap
    }

    /**
     * 提取颜色
     *
     * @return 由平均色得到的两个颜色
     */
    fun extractColors(bitmap: Bitmap): PromptData {
        // A recycled input gives PromptData(0, 0) instead of throwing.
        val extractColors = zoomBitmap(bitmap, 0.125f) ?: return PromptData(0, 0)
        val averageColor = getAverageColor(extractColors)
        val colorArray = getScenePageColor(averageColor)
        return PromptData(colorArray[0], colorArray[1])
    }

    private fun getScenePageColor(colors: Int): IntArray {
        val hsv = FloatArray(3)
        Color.colorToHSV(colors, hsv)
        val hue = hsv[0]
        var saturation = hsv[1]
        var value = hsv[2]

        // 色相不变
        if (saturation > 0.80f) {
            saturation = 0.80f
        }
        // Saturation is capped at 0.80 and then raised by 0.05, while value is clamped to 0..0.4
        // and then lowered by 0.05, so the hue is kept in a darker tone. For example, HSV (200,
        // 0.9, 0.7) becomes (200, 0.85, 0.35).
        saturation += 0.05f
        value = if (value < 0.0f) {
            0.0f
        } else {
            if (value > 0.4f) {
                0.4f
            } else {
                value
            }
        }
        value -= 0.05f
        return intArrayOf(
            Color.HSVToColor(floatArrayOf(hue, saturation, value)),
            Color.HSVToColor(floatArrayOf(hue, saturation, value))
        )
    }

    /**
     * 计算位图的平均颜色
     *
     * @return rgb颜色
     */
    fun getAverageColor(targetBitmap: Bitmap): Int {
        // Channel sums are Ints divided by the pixel count, so the average truncates: red 255 and
        // red 0 give 127. Alpha is dropped and the result is opaque; with no pixels visited it is
        // black.
        var red = 0
        var green = 0
        var blue = 0
        var sumcount = 0
        for (i in 0 until targetBitmap.width) {
            for (j in 0 until targetBitmap.height) {
                val pixelColor = targetBitmap.getPixel(i, j)
                red += Color.red(pixelColor)
                green += Color.green(pixelColor)
                blue += Color.blue(pixelColor)
                sumcount++
            }
        }
        if (sumcount > 0) {
            red /= sumcount
            green /= sumcount
            blue /= sumcount
        }

        //新的颜色值
        return Color.rgb(red, green, blue)
    }

    private fun changeHsv(averageColor: Int, params: ColorParams): PromptData {
        val begin = System.currentTimeMillis()
        val hsv = FloatArray(3)
        Color.colorToHSV(averageColor, hsv)
        throw NullPointerException()
    }

    /**
     * Int色值转Hex色值
     *
     * @return #RRGGBB格式的颜色
     */
    fun int2Hex(colorInt: Int): String {
        // Masking with 0xFFFFFF drops the alpha byte, so 0xFF336699 formats as #336699.
        return String.format("#%06X", 0xFFFFFF and colorInt)
    }
}
