/*
 * Bundles the coroutine scope, sheet state, visibility flag, continue action and UI state, so that
 * a back press can be forwarded to handleBackPressed as a plain no-argument callback.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.jalbenex.feature.savings.ui.model.ConfirmDocumentsUIState
import kotlinx.coroutines.CoroutineScope

private class HandleBackPressedCallback(
  private val scope: CoroutineScope,
  private val state: ModalBottomSheetState,
  private val flag: MutableState<Boolean>,
  private val onContinue: () -> Unit,
  private val uiState: ConfirmDocumentsUIState,
) : () -> Unit {
  /**
   * Each held field is passed to the parameter of the same role, and flag goes in as
   * showBottomSheet.
   */
  override fun invoke() =
    handleBackPressed(
      scope = scope,
      state = state,
      showBottomSheet = flag,
      onContinue = onContinue,
      uiState = uiState,
    )
}
