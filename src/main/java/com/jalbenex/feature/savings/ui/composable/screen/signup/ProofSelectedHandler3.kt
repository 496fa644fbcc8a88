/*
 * Responds to a proof-of-residency selection, null included, by first calling closeBottomSheet
 * with the captured scope and state and afterwards calling onContinue.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.material.ModalBottomSheetState
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import kotlinx.coroutines.CoroutineScope

private class ProofSelectedHandler3(
  private val scope: CoroutineScope,
  private val state: ModalBottomSheetState,
  private val onContinue: () -> Unit,
) : (ProofOfResidency?) -> Unit {
  override fun invoke(residency: ProofOfResidency?) {
    closeBottomSheet(scope, state)
    onContinue()
  }
}
