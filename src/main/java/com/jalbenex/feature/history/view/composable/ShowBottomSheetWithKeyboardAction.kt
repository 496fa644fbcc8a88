/*
 * Wraps the shared showBottomSheetWithKeyboard helper as a no-argument callback, using the sheet
 * state, keyboard controller and scope captured at construction.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal class ShowBottomSheetWithKeyboardAction(
    private val sheetState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // The arguments are reordered to match the helper's signature: controller, then scope,
        // then sheet state.
        showBottomSheetWithKeyboard(keyboardController, scope, sheetState)
    }
}
