/*
 * Converts Compose and coil images into Android-backed ImageBitmaps through
 * AndroidBitmapConverter, then hands them to KmpImageUtils for colour values. Each public entry
 * point runs one conversion first: toAccompanyBitmap goes through convertImageBitmap and
 * getImageValue goes through loadBitmap.
 */
package app.media

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.kmp.util.AndroidBitmapConverter
import app.kmp.util.KmpImageUtils
import coil3.Image
import coil3.toBitmap
import com.example.shared.accompany.AccompanyColorModel

object ImageBitmapConverter {
    fun toAccompanyBitmap(imageBitmap: ImageBitmap): AccompanyColorModel {
        return KmpImageUtils.getAccompanyColorModel(convertImageBitmap(imageBitmap))
    }

    /**
     * Returns the ARGB int that KmpImageUtils derives from the converted bitmap.
     */
    fun getImageValue(image: Image): Int {
        val bitmap = loadBitmap(image)
        return KmpImageUtils.getAccompanyArgb(bitmap)
    }

    /**
     * Goes out to an Android Bitmap and back, so the result is a new ImageBitmap built from the
     * converter's output.
     */
    fun convertImageBitmap(imageBitmap: ImageBitmap): ImageBitmap {
        return AndroidBitmapConverter.convert(imageBitmap.asAndroidBitmap()).asImageBitmap()
    }

    fun loadBitmap(image: Image): ImageBitmap {
        val bitmap = image.toBitmap()
        return AndroidBitmapConverter.convert(bitmap).asImageBitmap()
    }
}
