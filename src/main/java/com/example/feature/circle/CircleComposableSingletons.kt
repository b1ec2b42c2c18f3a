/*
 * Supplies shared slot content for Coil's SubcomposeAsyncImage: fixed lambdas that forward to the
 * content functions below for the success, loading, error, empty and list cases. On success, a 32
 * dp circle in the image background colour sits at the bottom centre beneath the loaded image.
 * Loading and error both fill the area with the same cropped placeholder icon, while the empty and
 * list slots draw nothing. The lambdas are created once with the object, so callers pass the same
 * references every time.
 */
package com.example.feature.circle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import com.example.shared.config.AppColors
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.compose_common_placeholder_icon
import org.jetbrains.compose.resources.painterResource

object CircleComposableSingletons {

    val emptyLambda: @Composable () -> Unit = { emptyContent() }

    val successContentLambda: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Success) -> Unit =
        { scope, state -> successContent(scope, state) }

    val errorPlaceholderLambda: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Error) -> Unit =
        { scope, state -> errorContent(scope, state) }

    val loadingPlaceholderLambda: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading) -> Unit =
        { scope, state -> loadingContent(scope, state) }

    val listPlaceholderLambda: @Composable (List<*>) -> Unit = { list -> listContent(list) }

    // Draws a small circular backdrop at the bottom center, then the loaded image on top.
    @Composable
    fun successContent(
        scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State.Success
    ) {
        // The scope is a BoxScope, which is what makes align available to the backdrop.
        with(scope) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(color = AppColors.imageBackground(), shape = CircleShape)
                    .align(Alignment.BottomCenter)
            )
            // Emitted after the backdrop so the image is drawn over it; swapping the two would
            // cover the image's bottom centre with the circle.
            SubcomposeAsyncImageContent()
        }

    }


    @Composable
    fun emptyContent() {

    }

    /**
     * Uses the same placeholder as errorContent, so a failed load looks like one still in
     * progress.
     */
    @Composable
    fun loadingContent(
        scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State.Loading
    ) {
        with(scope) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(Res.drawable.compose_common_placeholder_icon),
            contentDescription = null,
            contentScale = ContentScale.Crop
        ) }
    }

    @Composable
    fun errorContent(
        scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State.Error
    ) {
        with(scope) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(Res.drawable.compose_common_placeholder_icon),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * Accepts a list of any element type and draws nothing for it.
     */
    @Composable
    fun listContent(
        list: List<*>
    ) {

    }
}
