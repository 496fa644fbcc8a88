/*
 * Holds the checklist's state: Init, HasDoneEnoughSessions and Done carry no data, while Loaded
 * holds the checkpoints to show.
 */
package com.jalbenex.home.bank.domain.model

sealed interface CheckpointsState {
    data object Init : CheckpointsState
    data object HasDoneEnoughSessions : CheckpointsState
    data class Loaded(val checkpoints: List<CheckPoint>) : CheckpointsState
    data object Done : CheckpointsState
}
