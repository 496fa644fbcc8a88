/*
 * Holds the fixed resources of the voucher scan: file keys, per-step instructions and
 * illustrations, tilt demo videos, the picture checks for each side, and step timings.
 * Instructions and captions go through styledOrPlain to become StringOrRes. Illustrations and
 * videos choose between an upright and a rotated resource through a rotated flag. The check
 * results group KycCheckText entries by side. The animation thresholds are derived from the step
 * durations, so changing a duration moves its threshold too.
 */
package com.jalbenex.feature.kycv4.scan

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycv4.scan.domain.model.InstructionIcon
import com.jalbenex.feature.kycv4.scan.domain.model.VideoInstruction
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent

/**
 * Keys of the files a scan produces. The same key names a sequence's file and finds it again in
 * buildResult.
 */
enum class KycScanFileId(val value: String) {
    /**
     * The string value is the key itself, so changing it changes the key under which a recorded
     * file is named.
     */
    RectoVideo("recto_video"),
    RectoPicture("recto_picture"),
    VersoVideo("verso_video"),
    VersoPicture("verso_picture"),
}

/**
 * Title and optional subtitle shown above each scan step.
 */
enum class KycScanInstruction(@StringRes private val titleRes: Int, @StringRes private val subtitleRes: Int?) {
    /**
     * The still steps for recto, verso or a whole document have only a title.
     */
    RectoVideo(R.string.kyc_video_scan_recto_video_instruction, null),
    RectoPicture(R.string.kyc_video_scan_recto_picture_instruction, null),
    VersoVideo(R.string.kyc_video_scan_verso_video_instruction, null),
    VersoPicture(R.string.kyc_video_scan_verso_picture_instruction, null),
    DocumentVideo(R.string.kyc_video_scan_document_video_instruction, null),
    DocumentPicture(R.string.kyc_video_scan_document_picture_instruction, null),
    TiltVertical(R.string.kyc_video_scan_tiltv_video_instruction_title, R.string.kyc_video_scan_tiltv_video_instruction_subtitle),
    TiltHorizontal(R.string.kyc_video_scan_tilth_video_instruction_title, R.string.kyc_video_scan_tilth_video_instruction_subtitle);

    /**
     * Built on each read, so the enum constants hold no styled text.
     */
    val title: StringOrRes get() = styledOrPlain(titleRes)
    /**
     * Null for the still steps, which have no subtitle; only the two tilt steps have one.
     */
    val subtitle: StringOrRes? get() = subtitleRes?.let { styledOrPlain(it) }
}

/**
 * Illustration of a step: a still drawable or a raw animation, with the variant drawn for a
 * rotated scan when there is one.
 */
enum class KycScanIcon(private val still: Boolean, private val res: Int, private val rotatedRes: Int) {
    /**
     * Still entries give a drawable and the others a raw animation. For example, Recto with
     * rotated true gives an Icon of its rotated drawable.
     */
    Recto(true, R.drawable.ic_kyc_video_recto, R.drawable.ic_kyc_video_recto_rotated),
    Verso(true, R.drawable.ic_kyc_video_verso, R.drawable.ic_kyc_video_verso_rotated),
    /**
     * Both resources are the same here, so rotation changes nothing for these two icons or for the
     * passport ones.
     */
    RectoResidencePermit(true, R.drawable.ic_kyc_video_residence_permit_recto_rotated, R.drawable.ic_kyc_video_residence_permit_recto_rotated),
    VersoResidencePermit(true, R.drawable.ic_kyc_video_residence_permit_verso_rotated, R.drawable.ic_kyc_video_residence_permit_verso_rotated),
    RectoPassport(true, R.drawable.ic_kyc_video_passport, R.drawable.ic_kyc_video_passport),
    /**
     * For the tilt animations, the rotated resource is the horizontal flip of the same side.
     */
    TiltVertical(false, R.raw.voucher_front_vertical_flip, R.raw.voucher_front_horizontal_flip),
    TiltVerticalBack(false, R.raw.voucher_back_vertical_flip, R.raw.voucher_back_horizontal_flip),
    TiltVerticalResidencePermit(false, R.raw.voucher_residence_permit_front_vertical_flip, R.raw.voucher_residence_permit_front_horizontal_flip),
    TiltVerticalBackResidencePermit(false, R.raw.voucher_residence_permit_back_vertical_flip, R.raw.voucher_residence_permit_back_horizontal_flip),
    TiltPassportVertical(false, R.raw.voucher_passport_vertical_flip, R.raw.voucher_passport_vertical_flip);

    /** The icon as drawn for an upright scan. */
    val value: InstructionIcon get() = asset(false)

    fun asset(rotated: Boolean): InstructionIcon {
        val id = if (rotated) rotatedRes else res
        return if (still) InstructionIcon.Icon(id) else InstructionIcon.Anim(id)
    }
}

/**
 * Tilt demonstration video of each voucher type, with its caption.
 */
enum class KycScanVideoInstruction(@RawRes private val videoRes: Int, @RawRes private val rotatedVideoRes: Int, @StringRes private val titleRes: Int) {
    Id(R.raw.idv_id_tilt, R.raw.idv_id_tilt_rotated, R.string.kyc_voucher_scan_tilt_video_instruction_id_card),
    /**
     * For IdNew and Passport both videos are the same resource, so the rotated flag has no effect.
     */
    IdNew(R.raw.idv_new_id_tilt_rotated, R.raw.idv_new_id_tilt_rotated, R.string.kyc_voucher_scan_tilt_video_instruction_id_card),
    Passport(R.raw.idv_passport_tilt, R.raw.idv_passport_tilt, R.string.kyc_voucher_scan_tilt_video_instruction_passport),
    ResidencePermit(R.raw.idv_rp_tilt, R.raw.idv_rp_tilt_rotated, R.string.kyc_voucher_scan_tilt_video_instruction_residence_permit);

    /**
     * The rotated flag only chooses the video; the caption is the same in both cases.
     */
    fun instruction(rotated: Boolean): VideoInstruction = VideoInstruction(
        videoRes = if (rotated) rotatedVideoRes else videoRes,
        instructionTitle = styledOrPlain(titleRes),
    )
}

/**
 * One point the user confirms on the picture check screen, for one side of the voucher.
 */
enum class KycCheckText(val side: VoucherScanTrackingEvent.Side, @StringRes val text: Int) {
    /**
     * The document checks report the Recto side for tracking.
     */
    RectoFirst(VoucherScanTrackingEvent.Side.Recto, R.string.kyc_video_scan_recto_picture_check_1),
    RectoSecond(VoucherScanTrackingEvent.Side.Recto, R.string.kyc_video_scan_recto_picture_check_2),
    VersoFirst(VoucherScanTrackingEvent.Side.Verso, R.string.kyc_video_scan_verso_picture_check_1),
    VersoSecond(VoucherScanTrackingEvent.Side.Verso, R.string.kyc_video_scan_verso_picture_check_2),
    DocumentFirst(VoucherScanTrackingEvent.Side.Recto, R.string.kyc_video_scan_document_picture_check_1),
    DocumentSecond(VoucherScanTrackingEvent.Side.Recto, R.string.kyc_video_scan_document_picture_check_2),
}

/**
 * The checks asked after a picture of each side, under the side's check title.
 */
enum class KycScanCheckResult(@StringRes val title: Int, val checks: List<KycCheckText>) {
    /**
     * Each side asks exactly two checks, in list order.
     */
    Recto(R.string.kyc_video_scan_recto_picture_check, listOf(KycCheckText.RectoFirst, KycCheckText.RectoSecond)),
    Verso(R.string.kyc_video_scan_verso_picture_check, listOf(KycCheckText.VersoFirst, KycCheckText.VersoSecond)),
    Document(R.string.kyc_video_scan_document_picture_check, listOf(KycCheckText.DocumentFirst, KycCheckText.DocumentSecond)),
}

/**
 * How long each recording step lasts, in ms: a still step, then a tilt step, per side (the
 * recording's 10-second progress covers both sides; HardwareStartedAction's example sums 3000 and
 * 2000).
 */
enum class KycScanStepDuration(val duration: Long) {
    /**
     * For one side, a still step and a tilt step add up to 5000 ms.
     */
    Still(3000),
    Tilt(2000),
}

/** How long into a step, in ms, its instruction stays before moving to the top: half the step. */
enum class KycScanInstructionAnimThreshold(val duration: Long) {
    /**
     * Still gives 3000 / 2 = 1500 ms and Tilt gives 2000 / 2 = 1000 ms. Integer division would
     * round an odd duration down.
     */
    Still(KycScanStepDuration.Still.duration / 2),
    Tilt(KycScanStepDuration.Tilt.duration / 2),
}
