/*
 * Holds one Android Bitmap and converts it to a StoryImage in a suspending call through
 * AndroidBitmapConverter.
 */
package com.example.chatbird.viewmodel

import android.graphics.Bitmap
import com.example.shared.story.StoryImage
import app.kmp.util.AndroidBitmapConverter

internal class LoadBitmapCoroutine(private val bitmap: Bitmap) {

    suspend fun invoke(): StoryImage? = AndroidBitmapConverter.toStoryImage(bitmap)

}
