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

/**
 * Colour of the oval indicator: nothing while idle, the accent colour while the check is pending
 * and the emphasis colour once it succeeded.
 */
val RotationCheckState.color: Color
    get() = when (this) {
        RotationCheckState.IDLE -> Color.Transparent
        RotationCheckState.PENDING -> MyFacePlanAccentColor
        RotationCheckState.SUCCESS -> MyFacePlanEmphasisLabelColor
    }

/**
 * The halo uses the indicator colour, faded.
 */
val RotationCheckState.haloColor: Color
    get() = color.copy(alpha = color.alpha * 0.3f)
