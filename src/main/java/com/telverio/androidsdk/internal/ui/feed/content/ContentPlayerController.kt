/*
 * Builds a vertical column of player buttons (close above mute) and keeps the mute icon in step
 * with a mute flag. Close clicks go to onCloseListener. Mute clicks toggle muteForced and copy it
 * into mute. While muteForced is false, updateAudioState polls the music stream volume each second
 * and mutes when it reads zero. Each assignment to mute swaps the icon and reports the new state
 * to onMuteListener.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.telverio.androidsdk.R
import com.telverio.androidsdk.internal.ui.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class ContentPlayerController @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var job: Job? = null

    val closeButton: ImageView
    private val muteButton: ImageView
    private val shareButton: ImageView
    var onCloseListener: View.OnClickListener? = null
    /**
     * Starts true, so the volume poll leaves mute alone until the user first clicks the mute
     * button.
     */
    var muteForced: Boolean = true
    var onMuteListener: (Boolean) -> Unit = {}
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    var mute: Boolean = false
        set(value) {
            field = value

            if (value) {
                muteButton.setImageResource(R.drawable.ic_join_mute)
            } else {
                muteButton.setImageResource(R.drawable.ic_join_sound)
            }

            onMuteListener(mute)
        }

    init {
        closeButton = ImageView(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(44.dpToPx(), 44.dpToPx()).apply {
                setMargins(0, 0, 0, 8.dpToPx())
            }
            setImageResource(R.drawable.ic_join_close)
            setOnClickListener { v -> onCloseClick(this, v) }
            setColorFilter(Color.WHITE)
        }

        muteButton = ImageView(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(42.dpToPx(), 42.dpToPx()).apply {
                setMargins(0, 0, 0, 8.dpToPx())
            }
            setImageResource(R.drawable.ic_join_sound)
            setOnClickListener { v -> onMuteClick(v) }
        }

        shareButton = ImageView(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(42.dpToPx(), 42.dpToPx())
            setImageResource(R.drawable.ic_join_share)
        }

        id = View.generateViewId()
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        addView(closeButton)
        addView(muteButton)
    }

    private fun onCloseClick(button: ImageView, view: View?) {
        onCloseListener?.onClick(button)
    }

    private fun onMuteClick(v: View) {
        // muteForced also holds the user's choice. A click from true sets it false and unmutes,
        // and the volume poll then takes over. The next click forces mute again.
        muteForced = !muteForced
        mute = muteForced
        onMuteListener(mute)
    }

    fun stopAudioUpdates() {
        job?.cancel()
        job = null
    }

    // Checks the music stream volume every second and follows it while mute is not forced.
    suspend fun updateAudioState() {
        // Runs until the calling coroutine is cancelled at delay. Example: with muteForced false
        // and mute false, a volume of 0 sets mute to true on the next pass.
        do {
            val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

            if (!muteForced) {
                if (mute != (volume == 0)) {
                    mute = volume == 0
                }
            }

            delay(1000)
        } while (true)
    }
}
