/*
 * Applies a change to a receipt and reports a new view item that carries it. The other fields of
 * the item stay as they were.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.ReceiptViewItem

internal class ReceiptItemUpdateAction(
    private val onUpdated: (ReceiptViewItem) -> Unit,
    private val item: ReceiptViewItem,
    private val impl: HistoryReceiptImpl,
) : () -> Unit {
    override fun invoke() {
        // The receipt object itself is changed here, before the copy, so the item passed to
        // onUpdated refers to this same changed instance.
        impl.y0(false)
        onUpdated(
            item.copy(receipt = impl)
        )
    }
}
