/*
 * Pairs a movement state with a Long time value.
 */
package com.jalbenex.feature.sidvmovement.domain.model

class TimedMovementState(
    val movementState: MovementState,
    val time: Long
)
