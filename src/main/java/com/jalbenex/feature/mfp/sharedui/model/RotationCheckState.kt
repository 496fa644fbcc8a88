package com.jalbenex.feature.mfp.sharedui.model

import androidx.compose.ui.graphics.Color

/**
 * 强调色。
 */
val MyFacePlanAccentColor = Color(0xFF0180FF)

/**
 * 强调标签色。
 */
val MyFacePlanEmphasisLabelColor = Color(0xFF24FF2C)

/**
 * Progress of one head-rotation check of the selfie video: not started, waiting for the rotation,
 * or done.
 */
enum class RotationCheckState {
    IDLE,
    PENDING,
    SUCCESS,
}

/**
 * Only PENDING becomes SUCCESS; every other state is returned unchanged.
 */
fun RotationCheckState.succeedIfPending(): RotationCheckState =
    if (this == RotationCheckState.PENDING) RotationCheckState.SUCCESS else this
