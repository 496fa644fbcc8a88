/*
 * Dismisses a modal bottom sheet and then runs a follow-up action, in that fixed order.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.view.composable.dismissModalBottomSheet
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Hide the bottom sheet, then run the given action
@OptIn(ExperimentalMaterialApi::class)
fun hideAndRun(
    state: ModalBottomSheetState,
    work: () -> Unit,
    scope: CoroutineScope,
) {
    // The dismissal request always comes first.
    dismissModalBottomSheet(scope, state)
    // work runs synchronously in the caller once the dismiss call returns, not inside scope.
    work()
}
