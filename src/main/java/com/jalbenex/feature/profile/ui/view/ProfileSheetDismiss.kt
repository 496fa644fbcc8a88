package com.jalbenex.feature.profile.ui.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

// Resets both flags once the sheet is no longer visible
suspend internal fun ProfileSheetDismiss(
    sheetState: ModalBottomSheetState,
    flag: MutableState<Boolean>,
    flagState: MutableState<Boolean>
) {
    // While the sheet is still visible this changes nothing.
    if (!sheetState.isVisible) {
        assignBooleanState(flag, false)
        assignFlagState(flagState, false)
    }
}
