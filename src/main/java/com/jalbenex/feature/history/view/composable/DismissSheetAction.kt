/*
 * Closes the modal bottom sheet as a no-argument callback: it hides the software keyboard first,
 * then animates the sheet away in the supplied scope.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All three values are used on every call.
 */
internal class DismissSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // When the controller is null, this step is skipped and only the sheet is hidden.
        keyboardController?.hide()
        // hide() suspends while the sheet animates, so it runs in a launched coroutine and invoke
        // returns at once.
        scope.launch { sheetState.hide() }
    }
}
