package app.imageutils

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import com.example.shared.story.ChatColorModel
import com.example.shared.story.NPCColorModel

/**
 * Colours taken from bitmaps for the View screens (backgrounds, gradients, the chat page); the
 * measuring is ImageColorUtils'.
 */
object ColorExtractor {

    @JvmStatic
    fun getInstance(): ColorExtractor = this

    /** A mutable ARGB_8888 copy, so the caller's bitmap is never read while it is recycled. */
    fun copyBitmap(bitmap: Bitmap): Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

    /** The average colour of the bitmap, as an ARGB int. */
    @JvmStatic
    fun extractColor(bitmap: Bitmap): Int =
        ImageColorUtils.getAverageColor(copyBitmap(bitmap).asImageBitmap()).toArgb()

    @JvmStatic
    fun dominantColor(bitmap: Bitmap): Int = extractColor(bitmap)

    fun getMainColor(bitmap: Bitmap): Int = extractColor(bitmap)

    /** The character page's colours: the average colour and two darker tones of it. */
    @JvmStatic
    fun extractColors(bitmap: Bitmap): NPCColorModel =
        ImageColorUtils.buildNpcColorModel(copyBitmap(bitmap).asImageBitmap())

    /** The chat page's colours, measured as for the character page. */
    @JvmStatic
    fun extractColorModel(bitmap: Bitmap): ChatColorModel {
        val npc = extractColors(bitmap)
        return ChatColorModel(npc.baseColor, npc.colorX1, npc.colorX2)
    }

    /** The colour in CIE Lab: lightness L (0 to 100), then a and b. */
    fun colorToSpaceModel(color: Int): DoubleArray {
        val lab = DoubleArray(3)
        ColorUtils.colorToLAB(color, lab)
        return lab
    }

    /** Scales red, green and blue of [matrix] by [lightness] (0 to 100): a dark colour darkens the image. */
    fun adjustMatrix(matrix: ColorMatrix, lightness: Double) {
        val scale = (lightness / 100).toFloat()
        matrix.postConcat(ColorMatrix().apply { setScale(scale, scale, scale, 1f) })
    }

    /** Shows the image in grey (a locked prop) or in colour. */
    fun setGrayscale(view: ImageView, grayscale: Boolean) {
        if (grayscale) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            view.colorFilter = ColorMatrixColorFilter(matrix)
        } else {
            view.clearColorFilter()
        }
    }
}
