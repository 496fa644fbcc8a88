package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Callable as a plain () -> Unit. It hands every captured value unchanged to
 * HistoryScreenSheet.dismissSheets, so dismissing behaves the same wherever this is wired.
 */
internal class DismissSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val secondSheetState: ModalBottomSheetState,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val scope: CoroutineScope,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = dismissSheet()

    private fun dismissSheet() =
        HistoryScreenSheet.dismissSheets(
            sheetState = sheetState,
            secondSheetState = secondSheetState,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            scope = scope,
            flag = flag,
        )
}
