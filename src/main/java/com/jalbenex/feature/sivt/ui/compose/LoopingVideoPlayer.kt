/*
 * Shows a muted video that loops forever, fills its parent and has no playback controls. One
 * ExoPlayer is built once and kept across recompositions. A uri-keyed effect loads the clip into
 * it, the embedded PlayerView only draws it, and the player is released when the composable leaves
 * composition.
 */
package com.jalbenex.feature.sivt.ui.compose

import android.net.Uri
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

@OptIn(UnstableApi::class)
@Composable
fun LoopingVideoPlayer(uri: Uri, modifier: Modifier = Modifier) {
    val context = LocalContext.current

    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            playWhenReady = true
            volume = 0f
        }
    }

    LaunchedEffect(uri) {
        player.setMediaItem(MediaItem.fromUri(uri))
        // Prepare is skipped while the video is already playing; because playWhenReady is set, a
        // prepared player starts on its own.
        if (!player.isPlaying) player.prepare()
    }

    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                this.player = player
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // The view's height is kept and the width follows the video's aspect ratio.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                useController = false
            }
        },
        modifier = modifier,
    )

    // Keyed on Unit, so the player is released only on leaving composition and not when the uri
    // changes.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }
}
