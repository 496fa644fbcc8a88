/*
 * Represents a history state in which a receipt's user label changed; referenceId mirrors url, and
 * itemOperation turns a receipt item into a copy carrying the new user label.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.home.history.viewmodel.HistoryState
import java.io.File

data class UserLabelChanged(
    val position: Int,
    override val file: File? = null,
    val url: String? = null,
    val user: String,
    val historyItem: ReceiptViewItem
) : HistoryState {

    override val referenceId: String? get() = url
    val itemOperation: (HistoryViewItem) -> HistoryViewItem? = c@{ item ->
        if (item !is ReceiptViewItem) return@c null
        // The nested copy replaces only userLabel and keeps the rest of the receipt unchanged.
        return@c item.copy(receipt = item.receipt.copy(userLabel = user))
    }
}
