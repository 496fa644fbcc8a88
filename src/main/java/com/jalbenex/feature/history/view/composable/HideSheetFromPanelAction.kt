/*
 * Provides a no-argument callback that dismisses the given modal bottom sheet, doing exactly what
 * HideSheetAction does.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class HideSheetFromPanelAction(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() = dismissModalBottomSheet(scope, sheetState)
}
