/*
 * Supplies the loading and error slot contents for the SubcomposeAsyncImage in CommonBlurImage.
 * Both slots draw the same bundled placeholder icon, fitted inside the available space.
 */
package com.example.shared.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.compose_common_placeholder_icon
import org.jetbrains.compose.resources.painterResource

internal object CommonBlurImageSingletons {

    /**
     * Composed while the painter is in the Loading state. The state argument is not read.
     */
    val loadingContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Image(
            painter = painterResource(Res.drawable.compose_common_placeholder_icon),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }

    /**
     * Composed in the Error state, for example when the imageUrl is null. It matches
     * loadingContent, so a failed load looks the same as one still in progress.
     */
    val placeholderContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Image(
            painter = painterResource(Res.drawable.compose_common_placeholder_icon),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}
