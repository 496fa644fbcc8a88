/*
 * Hides the receipt dialog by writing false into the showReceiptDialog state it shares with
 * whoever created it.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState

internal class DismissDialogHandler(
    private val showReceiptDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        dismissDialog()
    }

    private fun dismissDialog() {
        showReceiptDialog.value = false
    }
}
