/*
 * Describes one voucher scan: a video file with its steps and flash timestamps, plus a picture
 * file with mandatory checks and a retake step.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import com.jalbenex.feature.kycv4.scan.KycCheckText

data class VoucherScanSequence(
    val videoFileId: String,
    val videoSteps: List<VoucherScanStep.VideoStep>,
    val pictureFileId: String,
    val pictureMandatoryChecks: List<KycCheckText>,
    val pictureRetakeStep: VoucherScanStep.RetakePictureStep,
    val flashTimeStamps: List<Long>,
) {
    /**
     * Computed anew on every read by filtering videoSteps to Recording-stage steps, keeping their
     * order; yields an empty list if none match.
     */
    val recordingVideoSteps: List<VoucherScanStep.VideoStep>
        get() = videoSteps.filter { it.stage is VoucherScanStage.Recording }
}
