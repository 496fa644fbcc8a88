/*
 * Models each state of the document scan screen as one closed hierarchy: a picture retake state, a
 * family of video states and a family of end states. Picture and video states pass their own step
 * up to the shared step property. End states leave it null. OCRChecking and VideoScanning also
 * carry an error-info delay, which defaults from VoucherScanErrorInfoDelay.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import com.jalbenex.feature.kyc.api.domain.model.VoucherScanPosition
import com.jalbenex.feature.kycv4.scan.KycCheckText
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent
import com.jalbenex.feature.sidvmovement.domain.model.MovementState

/**
 * The step is optional because end states reach the base constructor with its default, so code
 * reading step from any state must handle null.
 */
sealed class ScanScreenState(open val step: VoucherScanStep? = null) {
    sealed class PictureScanState(
        override val step: VoucherScanStep,
    ) : ScanScreenState(step) {
        /**
         * Passing pictureRetakeStep up makes the shared step a RetakePictureStep for this state.
         */
        data class RetakePicture(
            val pictureFileId: String,
            val pictureRetakeStep: VoucherScanStep.RetakePictureStep,
        ) : PictureScanState(pictureRetakeStep)
    }

    sealed class VideoScanState(
        override val step: VoucherScanStep,
    ) : ScanScreenState(step) {

        data class PendingVideoInstruction(
            val instructions: VoucherScanStep.VideoStep,
        ) : VideoScanState(instructions)

        data class PlayingVideoInstruction(
            val instructions: VoucherScanStep.VideoStep,
        ) : VideoScanState(instructions)

        data class ReadyToStart(
            val instructions: VoucherScanStep.VideoStep,
        ) : VideoScanState(instructions)

        /**
         * shouldExtractPicture defaults to false, so a picture is only extracted when a caller
         * sets it.
         */
        data class PendingHardwareStart(
            val videoFileId: String,
            val pictureFileId: String,
            val instructions: VoucherScanStep.VideoStep,
            val shouldExtractPicture: Boolean = false,
        ) : VideoScanState(instructions)

        /**
         * Lets a consumer read errorInfoDelay through one type from either OCRChecking or
         * VideoScanning, without checking which of them it holds.
         */
        sealed interface RecurrentErrorInfo {
            val errorInfoDelay: Long
        }

        data class OCRChecking(
            val instructions: VoucherScanStep.VideoStep,
            override val errorInfoDelay: Long = VoucherScanErrorInfoDelay.OCR.delay,
        ) : VideoScanState(instructions),
            RecurrentErrorInfo

        /**
         * currentInstructions becomes the shared step, and the delay defaults to the
         * MOVEMENT_DETECTION entry rather than the OCR one.
         */
        data class VideoScanning(
            val totalTime: Long,
            val remainingTime: Long,
            val isFlashOn: Boolean,
            val currentInstructions: VoucherScanStep.VideoStep,
            val animateInstructionToTop: Boolean,
            override val errorInfoDelay: Long = VoucherScanErrorInfoDelay.MOVEMENT_DETECTION.delay,
        ) : VideoScanState(currentInstructions),
            RecurrentErrorInfo
    }

    /**
     * Calls the base constructor without a step, so every end state reports a null step.
     */
    sealed class EndScanState : ScanScreenState() {
        data class Finished(
            val videoFileIds: List<String>,
            val pictureFileIds: List<String>,
            val pictureVoucherPositions: Map<String, VoucherScanPosition>,
        ) : EndScanState()

        data class MovementDetectionEnded(
            val success: Boolean,
            val dominantState: MovementState,
            val voucherTrackingType: VoucherScanTrackingEvent.Type,
        ) : EndScanState()

        /**
         * Declared as a singleton object because a cancel carries no data, so all cancels compare
         * equal.
         */
        object Canceled : EndScanState()

        data class CheckingResult(
            val pictureFileId: String,
            val voucherPictureCroppedPosition: VoucherPictureCroppedPosition,
            val mandatoryChecks: List<KycCheckText>,
        ) : EndScanState()
    }
}
