/*
 * Handles a proof-of-residency selection, which may be null, by calling closeBottomSheet with the
 * stored scope and sheet state and then calling onContinue.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.material.ModalBottomSheetState
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import kotlinx.coroutines.CoroutineScope

private class ProofSelectedHandler1(
  private val scope: CoroutineScope,
  private val state: ModalBottomSheetState,
  private val onContinue: () -> Unit,
) : (ProofOfResidency?) -> Unit {
  override fun invoke(residency: ProofOfResidency?) {
    closeBottomSheet(scope, state)
    onContinue()
  }
}
