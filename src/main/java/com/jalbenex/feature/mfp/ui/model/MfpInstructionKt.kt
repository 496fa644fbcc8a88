@file:JvmName("MfpInstructionKt")

package com.jalbenex.feature.mfp.ui.model

import com.jalbenex.feature.mfp.impl.R

/**
 * All MFP instructions.
 */
public val instructions: List<MfpInstruction> = listOf(
    MfpInstruction.Video(
        title = R.string.mfp_video_instruction_step1_title,
        description = R.string.mfp_video_instruction_step1_description,
        video = R.raw.video_mfp_first_instruction,
    ),
    MfpInstruction.Video(
        title = R.string.mfp_video_instruction_step2_title,
        description = R.string.mfp_video_instruction_step2_description,
        video = R.raw.video_mfp_second_instruction,
    ),
)
