/*
 * Shows a remote image, optionally blurred, inside Compose and picks how to render it by Android
 * version. On Android 12 and newer the work goes to CommonBlurImage with the radius converted to
 * dp. On older devices an AndroidView hosts an ImageView that Glide fills, applying a blur
 * transformation when requested, while ImageScaleListener sets the view's scale type from the
 * ContentScale through toScaleType once loading finishes.
 */
package com.example.shared.platform

import android.os.Build
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.shared.R
import androidx.compose.ui.unit.dp
import com.example.shared.common.ui.CommonBlurImage
import jp.wasabeef.glide.transformations.BlurTransformation

@Composable
fun BlurAsyncImage(
    modifier: Modifier,
    imageUrl: String?,
    blurRadius: Float,
    contentScale: ContentScale,
) {
    // Android 12 (API S) and newer use CommonBlurImage. Older versions load into a plain ImageView
    // through Glide.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        CommonBlurImage(
            modifier = modifier,
            imageUrl = imageUrl,
            blurRadius = blurRadius.dp,
            contentScale = contentScale,
        )
    } else {
        // Android 12 以下使用 Glide 实现模糊
        val requestOptions = remember { mutableStateOf(RequestOptions().transform(BlurTransformation(10, 10))) }

        // The factory creates the ImageView once, and update runs after it and on recomposition to
        // issue the Glide loads into that same view.
        AndroidView(
            factory = { context -> ImageView(context) },
            modifier = modifier,
            update = { imageView ->
                if (blurRadius > 0f) {
                    // A positive blurRadius only switches on the remembered fixed-strength blur;
                    // the radius value itself is not passed to Glide here.
                    Glide.with(imageView.context)
                        .load(imageUrl)
                        .apply(requestOptions.value)
                        .into(imageView)
                } else {
                    Glide.with(imageView.context)
                        .load(imageUrl)
                        .into(imageView)
                }
                // 加载图片并应用 ContentScale
                Glide.with(imageView.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.common_placeholder_icon)
                    .listener(ImageScaleListener(imageView, contentScale))
                    .let { if (blurRadius > 0f) it.apply(requestOptions.value).into(imageView) else it.into(imageView) }
            }
        )
    }
}

/**
 * Maps a Compose ContentScale to the nearest ImageView scale type. FillWidth and FillHeight both
 * become FIT_XY, which stretches on both axes, and unlisted values such as ContentScale.Inside
 * fall back to CENTER_CROP.
 */
fun ContentScale.toScaleType(): ImageView.ScaleType {
    return when (this) {
        ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
        ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
        ContentScale.FillWidth -> ImageView.ScaleType.FIT_XY
        ContentScale.FillHeight -> ImageView.ScaleType.FIT_XY
        ContentScale.Fit -> ImageView.ScaleType.FIT_CENTER
        else -> ImageView.ScaleType.CENTER_CROP // 默认使用 CENTER_CROP
    }
}
