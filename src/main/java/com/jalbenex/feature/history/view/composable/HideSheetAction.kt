/*
 * Provides a no-argument callback that dismisses the given modal bottom sheet through
 * dismissModalBottomSheet in the supplied coroutine scope.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class HideSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() = dismissModalBottomSheet(scope, sheetState)
}
