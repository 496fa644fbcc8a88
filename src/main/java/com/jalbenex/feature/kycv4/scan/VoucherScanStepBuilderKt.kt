/*
 * Builds the ordered capture sequences for a document scan, and later assembles the captured files
 * into a result. Every sequence holds a still step in the Init stage, then a tilt step in the
 * Recording stage, then a picture with its mandatory checks, a retake step and flash timestamps.
 * createSequences picks one passport sequence, or two recto/verso sequences through
 * buildSequences. buildResult matches files by the same file ids those sequences declare. Two
 * small helpers swap a step's video instruction and turn a rectangle into a position.
 */
package com.jalbenex.feature.kycv4.scan

import android.graphics.RectF
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.overlay.OverlayHelpPosition
import com.jalbenex.feature.kyc.api.domain.model.VoucherScanPosition
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.model.KycVideoScanParams
import com.jalbenex.feature.kyc.model.KycVideoScanType
import com.jalbenex.feature.kycv4.scan.domain.model.InstructionIcon
import com.jalbenex.feature.kycv4.scan.domain.model.VideoInstruction
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanChallenges
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanResult
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanSequence
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanStage
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanStep
import java.io.File

/**
 * Fallback flash timestamps, used for a side whenever challenges or that side's timestamp list is
 * null.
 */
private val defaultChallengeDurations = listOf(2_000L, 7_000L, 18_000L)

/**
 * Returns exactly two sequences, recto first and verso second. stillIcons.first serves the recto
 * still and retake steps, and stillIcons.second serves the verso ones. Only the recto tilt step is
 * given tiltVideo, and only the verso still step carries a popup text. Both still steps use the
 * Still duration and threshold and both tilt steps the Tilt ones, so timing matches on each side.
 */
private fun buildSequences(
    challenges: VoucherScanChallenges?,
    position: OverlayHelpPosition,
    stillIcons: Pair<InstructionIcon, InstructionIcon>,
    frontAnimation: InstructionIcon,
    backAnimation: InstructionIcon,
    tiltVideo: VideoInstruction
): List<VoucherScanSequence> = listOf(
    VoucherScanSequence(
        videoFileId = KycScanFileId.RectoVideo.value,
        videoSteps = listOf(
            VoucherScanStep.VideoStep(
                instructionTitle = KycScanInstruction.RectoVideo.title,
                instructionSubTitle = KycScanInstruction.RectoVideo.subtitle,
                instructionIcon = stillIcons.first,
                instructionPosition = position,
                instructionAnimThreshold = KycScanInstructionAnimThreshold.Still.duration,
                instructionPopUp = null,
                stepDuration = KycScanStepDuration.Still.duration,
                stage = VoucherScanStage.Init
            ),
            VoucherScanStep.VideoStep(
                instructionTitle = KycScanInstruction.TiltVertical.title,
                instructionSubTitle = KycScanInstruction.TiltVertical.subtitle,
                instructionIcon = frontAnimation,
                instructionPosition = position,
                instructionAnimThreshold = KycScanInstructionAnimThreshold.Tilt.duration,
                instructionVideo = tiltVideo,
                instructionPopUp = null,
                stepDuration = KycScanStepDuration.Tilt.duration,
                stage = VoucherScanStage.Recording
            )
        ),
        pictureFileId = KycScanFileId.RectoPicture.value,
        pictureMandatoryChecks = KycScanCheckResult.Recto.checks,
        pictureRetakeStep = VoucherScanStep.RetakePictureStep(
            instructionTitle = KycScanInstruction.RectoPicture.title,
            instructionSubTitle = KycScanInstruction.RectoPicture.subtitle,
            instructionIcon = stillIcons.first
        ),
        flashTimeStamps = challenges?.rectoTimestamps ?: defaultChallengeDurations
    ),
    VoucherScanSequence(
        videoFileId = KycScanFileId.VersoVideo.value,
        videoSteps = listOf(
            VoucherScanStep.VideoStep(
                instructionTitle = KycScanInstruction.VersoVideo.title,
                instructionSubTitle = KycScanInstruction.VersoVideo.subtitle,
                instructionIcon = stillIcons.second,
                instructionPosition = position,
                instructionAnimThreshold = KycScanInstructionAnimThreshold.Still.duration,
                instructionPopUp = styledOrPlain(R.string.kyc_video_scan_verso_video_instruction_popup),
                stepDuration = KycScanStepDuration.Still.duration,
                stage = VoucherScanStage.Init
            ),
            VoucherScanStep.VideoStep(
                instructionTitle = KycScanInstruction.TiltVertical.title,
                instructionSubTitle = KycScanInstruction.TiltVertical.subtitle,
                instructionIcon = backAnimation,
                instructionPosition = position,
                instructionAnimThreshold = KycScanInstructionAnimThreshold.Tilt.duration,
                instructionPopUp = null,
                stepDuration = KycScanStepDuration.Tilt.duration,
                stage = VoucherScanStage.Recording
            )
        ),
        pictureFileId = KycScanFileId.VersoPicture.value,
        pictureMandatoryChecks = KycScanCheckResult.Verso.checks,
        pictureRetakeStep = VoucherScanStep.RetakePictureStep(
            instructionTitle = KycScanInstruction.VersoPicture.title,
            instructionSubTitle = KycScanInstruction.VersoPicture.subtitle,
            instructionIcon = stillIcons.second
        ),
        flashTimeStamps = challenges?.versoTimestamps ?: defaultChallengeDurations
    )
)

/**
 * Only the recto parts are required: first throws NoSuchElementException when no pair has the
 * recto video or picture id, and requireNotNull throws IllegalArgumentException when the recto
 * position is missing. Verso parts fall back to null, so a passport scan, which declares only
 * recto ids, yields null verso, versoPosition and videoVerso. With duplicate ids, the earliest
 * pair in each list wins.
 */
fun buildResult(
    videoFiles: List<Pair<String, File>>,
    photoFiles: List<Pair<String, File>>,
    photoPositions: Map<String, VoucherScanPosition>
): VoucherScanResult = VoucherScanResult(
    videoRecto = videoFiles.first { it.first == KycScanFileId.RectoVideo.value }.second,
    recto = photoFiles.first { it.first == KycScanFileId.RectoPicture.value }.second,
    rectoPosition = requireNotNull(photoPositions[KycScanFileId.RectoPicture.value]),
    verso = photoFiles.firstOrNull { it.first == KycScanFileId.VersoPicture.value }?.second,
    versoPosition = photoPositions[KycScanFileId.VersoPicture.value],
    videoVerso = videoFiles.firstOrNull { it.first == KycScanFileId.VersoVideo.value }?.second
)

/**
 * Chooses the sequences by document type. rotatedScan is handed to each icon and video lookup that
 * takes it, so one flag switches those variants together; it is false when callers omit it.
 */
fun createSequences(
    params: KycVideoScanParams,
    challenges: VoucherScanChallenges?,
    position: OverlayHelpPosition,
    rotatedScan: Boolean = false
): List<VoucherScanSequence> = when (params.type) {
    // A passport gets a single sequence reusing the recto file ids, with the Document checks on
    // its picture. Its retake icon is read through value rather than asset(rotatedScan), so it
    // does not follow the rotatedScan flag.
    KycVideoScanType.PASSPORT -> listOf(VoucherScanSequence(
        pictureMandatoryChecks = KycScanCheckResult.Document.checks,
        videoFileId = KycScanFileId.RectoVideo.value,
        pictureFileId = KycScanFileId.RectoPicture.value,
        videoSteps = listOf(
            VoucherScanStep.VideoStep(
                instructionTitle = KycScanInstruction.DocumentVideo.title,
                instructionSubTitle = KycScanInstruction.DocumentVideo.subtitle,
                instructionIcon = KycScanIcon.RectoPassport.asset(rotatedScan),
                instructionPosition = position,
                instructionAnimThreshold = KycScanInstructionAnimThreshold.Still.duration,
                instructionPopUp = null,
                stepDuration = KycScanStepDuration.Still.duration,
                stage = VoucherScanStage.Init
            ),
            VoucherScanStep.VideoStep(
                instructionTitle = KycScanInstruction.TiltVertical.title,
                instructionSubTitle = KycScanInstruction.TiltVertical.subtitle,
                instructionIcon = KycScanIcon.TiltPassportVertical.asset(rotatedScan),
                instructionPosition = position,
                instructionAnimThreshold = KycScanInstructionAnimThreshold.Tilt.duration,
                instructionVideo = KycScanVideoInstruction.Passport.instruction(rotatedScan),
                instructionPopUp = null,
                stepDuration = KycScanStepDuration.Tilt.duration,
                stage = VoucherScanStage.Recording
            )
        ),
        pictureRetakeStep = VoucherScanStep.RetakePictureStep(
            instructionTitle = KycScanInstruction.DocumentPicture.title,
            instructionSubTitle = KycScanInstruction.DocumentPicture.subtitle,
            instructionIcon = KycScanIcon.RectoPassport.value
        ),
        flashTimeStamps = challenges?.rectoTimestamps ?: defaultChallengeDurations
    ))

    // Identity card: two sides, with the Id tilt video attached to the recto tilt step only.
    KycVideoScanType.DEFAULT -> buildSequences(
        challenges,
        position,
        KycScanIcon.Recto.asset(rotatedScan) to KycScanIcon.Verso.asset(rotatedScan),
        KycScanIcon.TiltVertical.asset(rotatedScan),
        KycScanIcon.TiltVerticalBack.asset(rotatedScan),
        KycScanVideoInstruction.Id.instruction(rotatedScan)
    )

    // Residence permit: the same two-sided layout with its own icons and tilt video.
    KycVideoScanType.RESIDENCE_PERMIT -> buildSequences(
        challenges,
        position,
        KycScanIcon.RectoResidencePermit.asset(rotatedScan) to KycScanIcon.VersoResidencePermit.asset(rotatedScan),
        KycScanIcon.TiltVerticalResidencePermit.asset(rotatedScan),
        KycScanIcon.TiltVerticalBackResidencePermit.asset(rotatedScan),
        KycScanVideoInstruction.ResidencePermit.instruction(rotatedScan)
    )
}

/**
 * Returns a copy where only instructionVideo changes to the IdNew variant for the given rotation;
 * the receiver keeps its values.
 */
fun VoucherScanStep.VideoStep.withIdInstruction(rotated: Boolean): VoucherScanStep.VideoStep {
    return copy(
        instructionVideo = KycScanVideoInstruction.IdNew.instruction(rotated)
    )
}

/**
 * toInt truncates toward zero, and the arguments go in top, bottom, right, left order. For
 * example, left 10.7, top 20.9, right 300.2 and bottom 400.5 give (20, 400, 300, 10).
 */
fun RectF.toVoucherScanPosition(): VoucherScanPosition {
    return VoucherScanPosition(top.toInt(), bottom.toInt(), right.toInt(), left.toInt())
}
