/*
 * Models the instruction steps shown while a voucher is scanned, as a sealed hierarchy of two step
 * kinds that share the instruction title, subtitle, icon, video and skip flag. Any step can be
 * turned into an instruction info state for a given stage through toInfoState.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.overlay.OverlayHelpPosition
import com.jalbenex.feature.kycv4.scan.component.VoucherScanInfoBoxImage

sealed class VoucherScanStep {

    abstract val instructionTitle: StringOrRes
    abstract val instructionSubTitle: StringOrRes?
    abstract val instructionIcon: InstructionIcon?
    abstract val instructionVideo: VideoInstruction?
    abstract val skipDisplay: Boolean

    /**
     * Defaults to a bottom-placed instruction with no animation threshold and skipDisplay true, so
     * only the title, subtitle and icon must be given.
     */
    data class RetakePictureStep(
        override val instructionTitle: StringOrRes,
        override val instructionSubTitle: StringOrRes?,
        override val instructionIcon: InstructionIcon?,
        val instructionPosition: OverlayHelpPosition = OverlayHelpPosition.BOTTOM,
        val instructionAnimThreshold: Long = 0,
        override val instructionVideo: VideoInstruction? = null,
        override val skipDisplay: Boolean = true,
    ) : VoucherScanStep()

    /**
     * Unlike the retake step, position, animation threshold, pop-up and stepDuration have no
     * defaults and must be passed; skipDisplay defaults to false and stage to Init.
     */
    data class VideoStep(
        override val instructionTitle: StringOrRes,
        override val instructionSubTitle: StringOrRes?,
        override val instructionIcon: InstructionIcon?,
        val instructionPosition: OverlayHelpPosition,
        val instructionAnimThreshold: Long,
        override val instructionVideo: VideoInstruction? = null,
        override val skipDisplay: Boolean = false,
        val instructionPopUp: StringOrRes?,
        val stepDuration: Long,
        val stage: VoucherScanStage = VoucherScanStage.Init,
        val vibrate: Boolean = false,
    ) : VoucherScanStep()

    /**
     * Uses the stage argument, not a VideoStep's own stage; the video and skip flag are not
     * carried into the info state.
     */
    fun toInfoState(stage: VoucherScanStage): VoucherScanInfoState = VoucherScanInfoState.Instruction(
        title = instructionTitle,
        description = instructionSubTitle,
        image = when (val i = instructionIcon) {
            is InstructionIcon.Icon -> VoucherScanInfoBoxImage.Still.Illustration(i.icon)
            is InstructionIcon.Anim -> VoucherScanInfoBoxImage.Animated(i.anim)
            /**
             * A step with no icon yields an info state with no image rather than a placeholder.
             */
            null -> null
        },
        stage = stage
    )
}
