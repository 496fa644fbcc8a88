/*
 * Plays a raw video resource on a TextureView. When the view's surface texture becomes available,
 * it wraps the texture in a Surface and builds a MediaPlayer that draws to it. When the texture is
 * destroyed, it releases both. The player and surface fields are non-null only between those two
 * callbacks.
 */
package com.jalbenex.feature.mfp.ui.listener

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import androidx.annotation.RawRes

internal data class MfpInstructionSurfaceTextureListener(
    private val context: Context,
    @RawRes private val videoResId: Int,
    private val onPrepared: (MediaPlayer) -> Unit,
) : TextureView.SurfaceTextureListener {

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        val outputSurface = Surface(surfaceTexture)
        surface = outputSurface

        createMediaPlayer(outputSurface)
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // Do nothing
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // The player is released before the Surface so that it stops drawing to the Surface first.
        // Returning true lets the TextureView release the texture right away.
        mediaPlayer?.release()
        mediaPlayer = null
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        // Do nothing
    }

    private fun createMediaPlayer(outputSurface: Surface?) {
        // MediaPlayer.create returns a player that is already prepared, so onPrepared is also
        // called directly at the end of apply rather than only through the listener.
        mediaPlayer = MediaPlayer.create(context, videoResId)
            .apply {
                setOnPreparedListener(onPrepared)
                setSurface(outputSurface)
                seekTo(0)
                onPrepared(this)
            }
    }
}
