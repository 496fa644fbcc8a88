/*
 * Wraps MediaPlayer with a state field so playback can be requested before asynchronous
 * preparation finishes, and loops playback after each completion. prepareAsync marks PREPARING,
 * the wrapped prepared listener marks PREPARED and starts any deferred play, and release marks
 * RELEASED.
 */
package com.jalbenex.core.platform.view.overlay

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

class OverlayMediaPlayer : MediaPlayer() {

    enum class State { IDLE, PREPARING, PREPARED, RELEASED }

    var onCompleteListener: (() -> Unit)? = null
    private var startPending = false
    var dataUri: Uri? = null
        private set
    private var state: State = State.IDLE

    val released: Boolean
        get() = state == State.RELEASED

    override fun setDataSource(context: Context, uri: Uri) {
        dataUri = uri
        // reset clears any earlier source so the new one can be set.
        reset()
        state = State.IDLE
        super.setDataSource(context, uri)
    }

    override fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener?) {
        // Only listeners set through here update state; the state change and any deferred start
        // run before the caller's listener.
        super.setOnPreparedListener {
            state = State.PREPARED
            if (startPending) {
                startPending = false
                playWhenReady()
            }
            listener?.onPrepared(it)
        }
    }

    override fun prepareAsync() {
        state = State.PREPARING
        super.prepareAsync()
    }

    override fun release() {
        state = State.RELEASED
        super.release()
    }

    init {
        // Notifies first, then restarts from 0 unless already playing, which loops the media.
        setOnCompletionListener {
            onCompleteListener?.invoke()
            if(!isPlaying) {
                seekTo(0)
                start()
            }
        }
    }

    fun playWhenReady() {
        // Calls in IDLE or RELEASED state are ignored.
        if (state == State.PREPARED && !isPlaying) {
            start()
        } else if (state == State.PREPARING) {
            startPending = true
        }
    }
}
