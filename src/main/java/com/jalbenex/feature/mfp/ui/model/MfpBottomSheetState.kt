package com.jalbenex.feature.mfp.ui.model

/**
 * MFP bottom sheet state.
 */
public data class MfpBottomSheetState(
    val visibility: BottomSheetVisibility = BottomSheetVisibility.HIDDEN,
    val consumed: Boolean = false,
)
