/*
 * Ignores the HistoryViewItem list it receives, so the receipt preview's setItems changes nothing.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.model.HistoryViewItem

internal object OnItemsChange : (List<HistoryViewItem>) -> Unit {
    override fun invoke(p1: List<HistoryViewItem>) = Unit
}
