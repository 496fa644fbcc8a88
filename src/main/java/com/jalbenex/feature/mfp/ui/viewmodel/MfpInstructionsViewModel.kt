/*
 * Plays a list of instruction steps (images and videos) one after another, in list order. It keeps
 * a per-step state map for the UI and a map of media players keyed by video raw resource.
 * playNextInstruction starts the first step that has not ended. markInstructionEnded and
 * registerMediaPlayer move playback forward. Construction also resets the gateway sync feature.
 */
package com.jalbenex.feature.mfp.ui.viewmodel

import android.media.MediaPlayer
import androidx.annotation.RawRes
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import com.jalbenex.feature.mfp.ui.model.MfpInstruction
import com.jalbenex.feature.mfp.ui.model.instructions
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MfpInstructionsViewModel @Inject constructor(
    featureSynchronizer: FeatureSynchronizer,
) : ViewModel() {

    /**
     * This is a Compose snapshot map, so the UI recomposes on each state change. A step with no
     * entry counts as not yet ended.
     */
    val instructionStates: SnapshotStateMap<MfpInstruction, MfpInstructionState> = mutableStateMapOf()
    /**
     * Keyed by the video raw resource id so playNextInstruction can find the player for a video
     * step.
     */
    private val mediaPlayers: MutableMap<Int, MediaPlayer> = mutableMapOf()

    init {
        resetInstructionStates()
        // No player is registered yet at this point. A first video step therefore stays Idle, and
        // only a first image step starts, as Playing(4000).
        playNextInstruction()
        featureSynchronizer.resetFeature(SyncFeature.GATEWAY)
    }

    fun resetInstructionStates() {
        instructions.forEach { instructionStates[it] = MfpInstructionState.Idle }
    }

    fun markInstructionEnded(instruction: MfpInstruction) {
        // Ending one step starts the next in list order.
        instructionStates[instruction] = MfpInstructionState.Ended
        playNextInstruction()
    }

    fun registerMediaPlayer(@RawRes videoRes: Int, mediaPlayer: MediaPlayer) {
        mediaPlayers[videoRes] = mediaPlayer
        // Playback only starts when no step is Playing, so registering a player for a later video
        // does not restart the current step.
        if (instructionStates.values.none { it is MfpInstructionState.Playing }) {
            playNextInstruction()
        }
    }

    fun playNextInstruction() {
        // Returns when every step has ended and leaves the states unchanged.
        val nextInstruction = instructions.firstOrNull { instructionStates[it] != MfpInstructionState.Ended } ?: return
        val durationMillis = when (nextInstruction) {
            is MfpInstruction.Video -> {
                // Without a registered player the step is left as it is. registerMediaPlayer calls
                // back here once the player arrives.
                val mp = mediaPlayers[nextInstruction.video] ?: return
                mp.start()
                mp.duration
            }
            is MfpInstruction.Image -> 4000
        }
        // The duration is stored in the state, and images get a fixed 4000 ms.
        instructionStates[nextInstruction] = MfpInstructionState.Playing(durationMillis)
    }

    sealed interface MfpInstructionState {
        object Idle : MfpInstructionState
        data class Playing(val durationMillis: Int) : MfpInstructionState
        object Ended : MfpInstructionState
    }

    companion object
}
