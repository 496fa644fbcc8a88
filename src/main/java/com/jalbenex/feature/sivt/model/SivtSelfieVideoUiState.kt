/*
 * Models the selfie-video verification screen as one immutable state: the current step plus an
 * optional recorded duration. The steps form a sealed hierarchy: loading the challenge, initial
 * data, error, waiting for the camera, several recording movements, upload start and a finished
 * step. Every step exposes an InfoBox of optional text and raw video resource ids. Only the
 * recording movements and upload fill that box; the other steps use an empty one. Recording
 * movements also carry the rotation arrow and the rotation checks shown while the user moves.
 */
package com.jalbenex.feature.sivt.model

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycv3.model.KycVideoSentence
import com.jalbenex.feature.mfp.sharedui.model.RotationArrowState
import com.jalbenex.feature.mfp.sharedui.model.RotationCheckState
import com.jalbenex.feature.mfp.sharedui.model.VideoRecordRotationChecksStates

/**
 * durationRecording defaults to null, so a state built with only a step has no recorded duration.
 */
data class SivtSelfieVideoUiState(
    val step: Step,
    val durationRecording: Long? = null
) {
    /**
     * Both fields default to null, so InfoBox() is the empty box used by the steps that show no
     * info.
     */
    data class InfoBox(
        @StringRes val text: Int? = null,
        @RawRes val videoRaw: Int? = null
    )

    sealed class Step(
        val infoBox: InfoBox,
    ) {
        data object LoadChallenge : Step(InfoBox())

        data class Init(
            val sivtSelfieVideoChallenge: KycVideoSentence.SivtSelfieVideoChallenge
        ) : Step(InfoBox())

        data object StepError : Step(InfoBox())

        data object WaitingCameraLoadup : Step(InfoBox())

        /**
         * text and videoRaw are plain constructor parameters, not properties: they only feed the
         * InfoBox passed to Step. durationMovement defaults to 8000 and no movement here passes
         * another value.
         */
        sealed class Recording(
            @StringRes text: Int,
            @RawRes videoRaw: Int,
            open val rotationState: RotationArrowState = RotationArrowState.None,
            open val checkRotationState: VideoRecordRotationChecksStates = VideoRecordRotationChecksStates(),
            val durationMovement: Long = 8000L
        ) : Step(InfoBox(text, videoRaw)) {

            /**
             * Each face movement overrides the arrow and sets SUCCESS only on the rotation checks
             * for its own direction. A copy with another videoRaw also rebuilds infoBox, because
             * the parent constructor runs again.
             */
            data class FaceTopSideMovement(
                @RawRes val videoRaw: Int = R.raw.idv_head_up,
                override val rotationState: RotationArrowState = RotationArrowState.ToTop,
                override val checkRotationState: VideoRecordRotationChecksStates = VideoRecordRotationChecksStates(
                    top = RotationCheckState.SUCCESS
                )
            ) : Recording(
                R.string.kyc_sivt_selfie_info_head_up,
                videoRaw
            )

            data class FaceBottomSideMovement(
                @RawRes val videoRaw: Int = R.raw.idv_head_down,
                override val rotationState: RotationArrowState = RotationArrowState.ToBottom,
                override val checkRotationState: VideoRecordRotationChecksStates = VideoRecordRotationChecksStates(
                    bottom = RotationCheckState.SUCCESS
                )
            ) : Recording(
                R.string.kyc_sivt_selfie_info_head_down,
                videoRaw
            )

            data class FaceLateralSidesMovement(
                @RawRes val videoRaw: Int = R.raw.idv_head_horizontal,
                override val rotationState: RotationArrowState = RotationArrowState.ToLeftAndRight,
                override val checkRotationState: VideoRecordRotationChecksStates = VideoRecordRotationChecksStates(
                    left = RotationCheckState.SUCCESS,
                    right = RotationCheckState.SUCCESS
                )
            ) : Recording(
                R.string.kyc_sivt_selfie_info_head_horizontal,
                videoRaw,
                rotationState,
            )

            /**
             * The hide movements keep the parent defaults: no arrow and a default-constructed
             * checks state.
             */
            data class HideMouthMovement(@RawRes val videoRaw: Int = R.raw.idv_hand_mouth) : Recording(
                R.string.kyc_sivt_selfie_info_hide_mouth,
                videoRaw
            )

            data class HideOneEyeMovement(@RawRes val videoRaw: Int = R.raw.idv_hand_one_eye) : Recording(
                R.string.kyc_sivt_selfie_info_hide_one_eye,
                videoRaw
            )

            data class HideBothEyesMovement(@RawRes val videoRaw: Int = R.raw.idv_hand_both_eyes) : Recording(
                R.string.kyc_sivt_selfie_info_hide_both_eyes,
                videoRaw
            )
        }

        /**
         * The only step whose box has text but no video.
         */
        data object StartUpload : Step(InfoBox(R.string.kyc_sivt_selfie_info_success))

        data class Finished(
            val data: KycVideoSentence.SivtSelfieVideoChallenge,
            val source: String?,
        ) : Step(InfoBox())
    }
}
