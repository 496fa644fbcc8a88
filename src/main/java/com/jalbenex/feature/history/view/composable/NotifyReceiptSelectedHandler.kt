/*
 * Sends the selected history item, with the current search text, to the receipt callback; a null
 * selection or an item that is not a receipt is ignored.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.view.model.ReceiptViewItem

internal class NotifyReceiptSelectedHandler(
    private val item: MutableState<HistoryViewItem?>,
    private val onReceiptSelected: ((String, ReceiptViewItem) -> Unit)?,
    private val searchText: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        notifyReceiptSelected()
    }

    private fun notifyReceiptSelected() {
        val selected = item.value
        if (selected is ReceiptViewItem) {
            // A null search text is sent as an empty string, and a null callback skips the call.
            onReceiptSelected?.invoke(searchText.value.orEmpty(), selected)
        }
    }
}
