/*
 * Callback that applies a label to a receipt and then reports label success.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.receipt.label.ReceiptLabelUIState
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import kotlinx.coroutines.flow.update

internal class ReceiptLabelUpdater(
    private val item: ReceiptViewItem,
    private val label: String,
    private val model: ReceiptViewModel,
) : () -> Unit {

    override fun invoke() {
        // The label is written onto item before the focused info is rebuilt, so the copy made from
        // item on the next line carries it. A null focused info is passed on as null.
        item.receipt.userLabel = label
        model.setFocusedReceiptInfo(model.focusedReceiptInfo.value?.copy(item))
        model.setLabelUIState(ReceiptLabelUIState.Success)
    }
}
