package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

class HideKeyboardAndSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val controller: SoftwareKeyboardController?,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() = hideKeyboardAndSheet()

    /**
     * Calls showBottomSheetWithKeyboard. The controller may be null and is passed on as is.
     */
    private fun hideKeyboardAndSheet() = showBottomSheetWithKeyboard(controller, scope, sheetState)
}
