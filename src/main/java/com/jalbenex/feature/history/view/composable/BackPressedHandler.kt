/*
 * Wraps the back-press response as a no-argument function. It forwards both sheet states, the
 * dismiss and confirm callbacks, the coroutine scope and the shared flag to
 * HistoryScreenSheet.dismissSheets, so a back press takes the same path as dismissing the sheets.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class BackPressedHandler(
    private val sheetState: ModalBottomSheetState,
    private val secondSheetState: ModalBottomSheetState,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val scope: CoroutineScope,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = onBackPressed()

    private fun onBackPressed() =
        HistoryScreenSheet.dismissSheets(
            sheetState = sheetState,
            secondSheetState = secondSheetState,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            scope = scope,
            flag = flag,
        )
}
