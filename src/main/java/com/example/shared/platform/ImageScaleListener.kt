/*
 * Glide request listener that sets an ImageView's scale type when a load ends: on success it uses
 * the given ContentScale through toScaleType, and on failure it uses FIT_CENTER.
 */
package com.example.shared.platform

import android.widget.ImageView
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageScaleListener(
    private val imageView: ImageView,
    private val contentScale: ContentScale,
) : RequestListener<android.graphics.drawable.Drawable> {
    override fun onResourceReady(
        resource: android.graphics.drawable.Drawable,
        model: Any,
        target: Target<android.graphics.drawable.Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        imageView.scaleType = contentScale.toScaleType()
        // Returning false lets Glide put the drawable into the target as usual; true would mean
        // this listener handled it.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<android.graphics.drawable.Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER // 失败时默认使用 FIT_CENTER
        // False again, so Glide continues with its normal failure handling on the target.
        return false
    }
}
