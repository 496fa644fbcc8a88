/*
 * Summary over time: state shares, recent diff percents, a threshold and the verdict.
 */
package com.jalbenex.feature.sidvmovement.domain.model

interface MovementDetectionState {
    val percentOccurrences: Map<MovementState, Float>
    val sufficientMovementDetected: Boolean
    val percentThreshold: Float
    val latestDiffPercents: List<Int>
}
