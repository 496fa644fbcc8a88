/*
 * Takes a nullable proof-of-residency choice and reacts by passing the held scope and state to
 * closeBottomSheet, then running the onContinue action.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.material.ModalBottomSheetState
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import kotlinx.coroutines.CoroutineScope

private class ProofSelectedHandler2(
  private val scope: CoroutineScope,
  private val state: ModalBottomSheetState,
  private val onContinue: () -> Unit,
) : (ProofOfResidency?) -> Unit {
  override fun invoke(residency: ProofOfResidency?) {
    closeBottomSheet(scope, state)
    onContinue()
  }
}
