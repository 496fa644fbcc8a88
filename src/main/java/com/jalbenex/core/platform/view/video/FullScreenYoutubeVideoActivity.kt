/*
 * Plays one YouTube video full screen. It reads a URL from the launching intent and takes the
 * video id from its "v" query parameter, closing at once when that parameter is missing. Otherwise
 * it ties the player view to this activity's lifecycle and loads the video from the start once the
 * player reports ready.
 */
package com.jalbenex.core.platform.view.video

import android.net.Uri
import android.os.Bundle
import com.jalbenex.core.extension.setFullScreen
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.monolith.databinding.ActivityFullScreenYoutubeVideoBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import app.strings.O

class FullScreenYoutubeVideoActivity: BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFullScreenYoutubeVideoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        clearTitle()
        setFullScreen(true)
        // requireNotNull throws IllegalArgumentException when the extra is absent, so launching
        // without it crashes instead of finishing.
        val videoUrl = requireNotNull(intent.getStringExtra(O.a(20876)))
        val url = Uri.parse(videoUrl)
        // Only URLs carrying "?v=<id>" work: "?v=abc" gives "abc", while a URL with the id only in
        // its path gives null.
        val videoId = url.getQueryParameter("v")
        if (videoId == null) {
            finish()
        }else{
            lifecycle.addObserver(binding.youtubePlayer)
            binding.youtubePlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    super.onReady(youTubePlayer)
                    // Loading waits for onReady so the call reaches a player that has reported
                    // itself ready; 0f starts at second zero.
                    youTubePlayer.loadVideo(videoId, 0f)
                }
            })
        }
    }
}
