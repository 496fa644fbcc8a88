/*
 * Ignores any ReceiptScreenUIState it receives, so the preview's uiState argument stays at INIT.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.view.model.receipt.ReceiptScreenUIState

internal object OnUiStateChange : (ReceiptScreenUIState) -> Unit {
    override fun invoke(p1: ReceiptScreenUIState) = Unit
}
