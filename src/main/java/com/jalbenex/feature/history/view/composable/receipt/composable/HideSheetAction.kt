/*
 * Dismisses a modal bottom sheet using the caller's coroutine scope and sheet state.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.view.composable.dismissModalBottomSheet
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Hide the bottom sheet
@OptIn(ExperimentalMaterialApi::class)
fun hideSheet(state: ModalBottomSheetState, scope: CoroutineScope) {
    // Unlike hideAndRun, nothing runs after the dismissal request.
    dismissModalBottomSheet(scope, state)
}
