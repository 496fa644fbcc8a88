/*
 * Immutable data implementation; positional arguments follow this parameter order, which differs
 * from the interface's property order.
 */
package com.jalbenex.feature.sidvmovement.domain.model

data class MovementDetectionStateImpl(
    override val percentOccurrences: Map<MovementState, Float>,
    override val sufficientMovementDetected: Boolean,
    override val latestDiffPercents: List<Int>,
    override val percentThreshold: Float
) : MovementDetectionState
