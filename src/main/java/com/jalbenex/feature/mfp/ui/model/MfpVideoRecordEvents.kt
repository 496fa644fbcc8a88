package com.jalbenex.feature.mfp.ui.model

import androidx.annotation.RawRes

/**
 * MFP video record side effects and navigation state.
 */
public data class MfpVideoRecordEvents(
    @RawRes
    val soundToPlay: Int? = null,
    val navigationState: MfpVideoRecordNavigationState? = null,
)
