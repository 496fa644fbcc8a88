/*
 * Maps a session count and a checkpoint list to a checkpoints state, checking the session
 * threshold before looking at any checkpoint.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.home.bank.domain.model.CheckPoint
import com.jalbenex.home.bank.domain.model.CheckpointsState

// From 8 sessions on, the checkpoints are no longer listed
internal suspend fun evaluate(
    checkPoints: List<CheckPoint>,
    sessionCount: Int
): CheckpointsState {
    return if (sessionCount >= 8) {
        CheckpointsState.HasDoneEnoughSessions
    } else {
        when {
            // An empty list also counts as Done. Seven sessions with everything checked gives
            // Done, while eight gives HasDoneEnoughSessions.
            checkPoints.all { it.isChecked } -> CheckpointsState.Done
            else -> CheckpointsState.Loaded(checkPoints)
        }
    }
}
