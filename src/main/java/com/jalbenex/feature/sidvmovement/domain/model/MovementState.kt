/*
 * Sealed hierarchy splitting states into valid ones (correct or accurate movement) and invalid
 * ones (device in motion or idle), each with a label.
 */
package com.jalbenex.feature.sidvmovement.domain.model

sealed interface MovementState {
    val label: String

    interface ValidMovement : MovementState
    interface InvalidMovement : MovementState

    interface CorrectMovement: ValidMovement
    interface CorrectMovementAccurate: ValidMovement
    interface DeviceInMotion: InvalidMovement
    interface Idle: InvalidMovement
}
