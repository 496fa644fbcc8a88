package com.jalbenex.feature.profile.ui.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

// Opens the sheet when either the local request or the fragment's flag asks for it
suspend internal fun ProfileSheetVisibilitySync(
    fragment: ProfileFragment,
    sheetState: ModalBottomSheetState,
    flag: MutableState<Boolean>
) {
    if (getBooleanState(flag) == true || offerFlag(fragment) == true) {
        sheetState.show()
        // Cleared only after show() returns, so a cancelled show leaves the request pending. The
        // fragment's flag is not reset here.
        assignBooleanState(flag, false)
    }
}
