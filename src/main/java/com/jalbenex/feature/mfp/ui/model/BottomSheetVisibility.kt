package com.jalbenex.feature.mfp.ui.model

/**
 * Bottom sheet visibility.
 */
public enum class BottomSheetVisibility {
    VISIBLE,
    /**
     * This is the default in MfpBottomSheetState, so a new sheet state starts hidden.
     */
    HIDDEN,
}
