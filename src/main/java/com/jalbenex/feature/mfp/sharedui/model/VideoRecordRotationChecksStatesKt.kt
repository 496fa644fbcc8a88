/*
 * Turns each of the four checks that is pending into a success, and leaves idle and
 * already-succeeded checks as they are.
 */
@file:JvmName("VideoRecordRotationChecksStatesKt")

package com.jalbenex.feature.mfp.sharedui.model

fun VideoRecordRotationChecksStates.resolvePending(): VideoRecordRotationChecksStates = copy(
    left = left.succeedIfPending(),
    right = right.succeedIfPending(),
    top = top.succeedIfPending(),
    bottom = bottom.succeedIfPending(),
)
