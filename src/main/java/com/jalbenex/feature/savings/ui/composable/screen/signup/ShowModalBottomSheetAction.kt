/*
 * Holds the coroutine scope and sheet state so that a no-argument invocation can call
 * showModalBottomSheet with both.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

private class ShowModalBottomSheetAction(
  private val scope: CoroutineScope,
  private val state: ModalBottomSheetState,
) : () -> Unit {
  override fun invoke() = showModalBottomSheet(scope, state)
}
