/*
 * Binds the shared ExoPlayer to the view's shake_video PlayerView, shown without controls at fixed
 * height; views lacking that child are skipped.
 */
package com.jalbenex.home.bank.ui.activity

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.jalbenex.core.extension.show
import com.jalbenex.feature.home.bank.R

internal class HpCustomizationAttachPlayer(
    private val player: ExoPlayer
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.findViewById<PlayerView>(R.id.shake_video)?.apply {
            show()
            // Detaching first makes the next call rebind even when this same player was already
            // attached.
            setPlayer(null)
            setPlayer(this@HpCustomizationAttachPlayer.player)
            useController = false
            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
        }
    }
}
