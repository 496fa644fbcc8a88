/*
 * Provides a no-argument callback that closes the soft keyboard, when a controller exists,
 * together with the modal bottom sheet.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideKeyboardAndSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val controller: SoftwareKeyboardController?,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() = hideKeyboardAndSheet()

    /**
     * Hides the keyboard, if a controller is present, and the bottom sheet.
     */
    private fun hideKeyboardAndSheet() {
        controller?.hide()
        // ModalBottomSheetState.hide suspends, so it runs in a new coroutine in scope, and invoke
        // returns before the sheet has finished hiding.
        scope.launch { sheetState.hide() }
    }
}
