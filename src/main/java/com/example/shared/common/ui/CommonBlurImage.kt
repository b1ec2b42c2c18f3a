/*
 * Loads an image from a nullable URL with Coil and draws it with an optional blur. While the image
 * is loading, and when the load fails, it shows the shared placeholder icon instead.
 */
package com.example.shared.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage

@Composable
fun CommonBlurImage(
    modifier: Modifier,
    imageUrl: String?,
    blurRadius: Dp = 0.dp,
    contentScale: ContentScale,
) {

    // SubcomposeAsyncImage composes only the slot that matches the request's current state. The
    // loading and error slots get the same lambda instances from CommonBlurImageSingletons on
    // every call.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        error = CommonBlurImageSingletons.placeholderContent,
        loading = CommonBlurImageSingletons.loadingContent,
        success = { result ->
                Image(
                    painter = result.painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().blur(blurRadius),
                    contentScale = contentScale,
                )
        },
    )
}
