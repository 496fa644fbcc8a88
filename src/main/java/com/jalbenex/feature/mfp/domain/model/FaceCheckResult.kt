/*
 * Splits face-check outcomes into Valid and Invalid. HorizontalMovementResult and Blocking are
 * separate markers that do not extend FaceCheckResult. They tag the two rotations and the three
 * blocking failures, so callers can match on them independently.
 */
package com.jalbenex.feature.mfp.domain.model

sealed interface FaceCheckResult {

    sealed interface HorizontalMovementResult

    sealed interface Invalid : FaceCheckResult

    sealed interface Valid : FaceCheckResult

    sealed interface Blocking

    object RotatedLeft : HorizontalMovementResult, Valid

    object RotatedRight : HorizontalMovementResult, Valid

    object Centered : Valid

    object NoFaces : Invalid, Blocking

    object SeveralFaces : Invalid, Blocking

    object NotCentered : Invalid, Blocking

    object NoLight : Invalid

    object NoMovement : Invalid

    object WrongOrientation : Invalid
}
