/*
 * Maps the invalid outcomes of a face check to error labels for analytics. Each SerializedName
 * sets the string Gson writes for that constant, so a constant can be renamed without changing the
 * tracked value, but editing a SerializedName does change it.
 */
package com.jalbenex.feature.mfp.ui.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.mfp.domain.model.FaceCheckResult

enum class MfpChecksTrackingErrorType {
    @SerializedName("no_face_detected")
    NO_FACES,

    @SerializedName("not_centered")
    NOT_CENTERED,

    @SerializedName("several_faces")
    SEVERAL_FACES,

    @SerializedName("wrong_orientation")
    WRONG_ORIENTATION,

    @SerializedName("no_movement")
    NO_MOVEMENT,

    @SerializedName("no_light")
    NO_LIGHT;

    companion object {
        /**
         * Any FaceCheckResult.Invalid subtype not listed here yields null, so a new invalid case
         * goes untracked until a branch is added.
         */
        fun fromFaceCheckResult(faceCheckResult: FaceCheckResult.Invalid): MfpChecksTrackingErrorType? = when {
            faceCheckResult is FaceCheckResult.NoFaces -> NO_FACES
            faceCheckResult is FaceCheckResult.NotCentered -> NOT_CENTERED
            faceCheckResult is FaceCheckResult.SeveralFaces -> SEVERAL_FACES

            faceCheckResult is FaceCheckResult.NoMovement -> NO_MOVEMENT
            faceCheckResult is FaceCheckResult.WrongOrientation -> WRONG_ORIENTATION

            faceCheckResult is FaceCheckResult.NoLight -> NO_LIGHT

            else -> null
        }
    }
}
