/*
 * Provides one singleton object per concrete movement state, each implementing both its
 * MovementState interface and this marker. MotionDetector emits Idle, CorrectMovement and
 * CorrectMovementAccurate, and callers can test states with is checks on the MovementState
 * interfaces.
 */
package com.jalbenex.feature.sidvmovement.domain.model

import app.strings.O

sealed interface MovementStateImpl {

    object DeviceInMotion : MovementState.DeviceInMotion, MovementStateImpl {
        override val label: String = O.a(16439)
    }

    object Idle: MovementState.Idle, MovementStateImpl {
        override val label: String = O.a(13384)
    }

    object CorrectMovement: MovementState.CorrectMovement, MovementStateImpl {
        override val label: String = O.a(23703)
    }

    object CorrectMovementAccurate: MovementState.CorrectMovementAccurate, MovementStateImpl {
        override val label: String = O.a(13475)
    }
}
