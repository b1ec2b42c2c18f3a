/*
 * Turns Compose or Coil images into color models or an accent color. Each public converter first
 * copies the image through ColorExtractor and then hands the copy to ImageColorUtils. Coil images
 * take the loadImageBitmap path and Compose ImageBitmaps take the copyImageBitmap path. Both paths
 * return an ImageBitmap wrapped around the bitmap that ColorExtractor hands back.
 */
package com.example.shared.platform

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import coil3.Image
import coil3.toBitmap
import com.example.shared.accompany.AccompanyColorModel
import com.example.shared.story.NPCColorModel
import com.example.shared.voicecall.VoiceCallColorModel
import app.imageutils.ColorExtractor
import app.imageutils.ImageColorUtils

object ImageConverter {
    /**
     * The Context comes from PlatformContextProvider, and nothing in this object calls this
     * method.
     */
    fun getContext(): Context {
        return PlatformContextProvider.getContext()
    }

    fun convertImageBitmap(imageBitmap: ImageBitmap): AccompanyColorModel {
        val bm = copyImageBitmap(imageBitmap)
        return ImageColorUtils.buildAccompanyColorModel(bm)
    }

    fun convertCoilImage(image: Image): NPCColorModel {
        val bm = loadImageBitmap(image)
        return ImageColorUtils.buildNpcColorModel(bm)
    }

    /**
     * Returns the Int from ImageColorUtils.getAccentColor.
     */
    fun getAccentColor(image: Image): Int {
        val imageBitmap = loadImageBitmap(image)
        return ImageColorUtils.getAccentColor(imageBitmap)
    }

    fun convertToVoiceCallColorModel(imageBitmap: ImageBitmap): VoiceCallColorModel {
        val bm = copyImageBitmap(imageBitmap)
        return ImageColorUtils.buildVoiceCallColorModel(bm)
    }

    fun loadImageBitmap(image: Image): ImageBitmap {
        // Convert to Bitmap, then copy it
        val bitmap = image.toBitmap()
        // Coil's toBitmap yields an Android Bitmap, and the ColorExtractor result is wrapped back
        // as an ImageBitmap for the color builders.
        val copiedBitmap = ColorExtractor.getInstance().copyBitmap(bitmap)
        return copiedBitmap.asImageBitmap()
    }

    fun copyImageBitmap(imageBitmap: ImageBitmap): ImageBitmap {
        // 将 ImageBitmap 转换为 Bitmap
        val bitmap = imageBitmap.asAndroidBitmap()
        // This is the same copy step as loadImageBitmap, but it starts from a Compose ImageBitmap
        // via asAndroidBitmap.
        val copiedBitmap = ColorExtractor.getInstance().copyBitmap(bitmap)
        return copiedBitmap.asImageBitmap()
    }
}
