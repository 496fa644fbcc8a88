/*
 * Function-object form of a sheet-dismiss callback that captures everything
 * dismissReceiptBottomSheet needs at construction. It then forwards those values unchanged on
 * every invocation, so callers can pass it as a plain no-argument lambda.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import android.content.Context

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

internal class DismissReceiptSheetAction(
    private val context: Context,
    private val onFirstDismiss: () -> Unit,
    private val sheetState: ModalBottomSheetState,
    private val onSecondDismiss: () -> Unit,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        dismissReceiptBottomSheet(
            context = context,
            onFirstDismiss = onFirstDismiss,
            sheetState = sheetState,
            onSecondDismiss = onSecondDismiss,
            scope = scope
        )
    }
}
