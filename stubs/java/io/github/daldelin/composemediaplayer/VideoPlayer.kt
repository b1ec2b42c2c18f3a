/*
 * Stand-in for the Compose media player (io.github.daldelin.composemediaplayer), which no
 * registry serves: the members the app calls, handing the work to media3 1.5.1 (ExoPlayer plays,
 * PlayerView shows the picture).
 */
package io.github.daldelin.composemediaplayer

import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

/** A player that loops the video it was last given. */
class VideoPlayerState internal constructor(internal val player: ExoPlayer) {

    /** Starts playing the video at uri (a URL or a content/file URI). */
    fun openUri(uri: String) {
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.play()
    }
}

/** A player that lives as long as the composition that remembers it. */
@Composable
fun rememberVideoPlayerState(): VideoPlayerState {
    val context = LocalContext.current
    val state = remember {
        VideoPlayerState(ExoPlayer.Builder(context).build().apply { repeatMode = Player.REPEAT_MODE_ONE })
    }
    DisposableEffect(state) {
        onDispose { state.player.release() }
    }
    return state
}

/** Shows the player's picture, without controls, scaled as contentScale says (Crop fills and cuts). */
@OptIn(UnstableApi::class)
@Composable
fun VideoPlayerSurface(
    playerState: VideoPlayerState,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AndroidView(
        factory = { PlayerView(it).apply { useController = false } },
        modifier = modifier,
        update = { view ->
            view.player = playerState.player
            view.resizeMode = when (contentScale) {
                ContentScale.Crop -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                ContentScale.FillBounds -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        },
    )
}
