package com.jalbenex.feature.history.model.receipt

import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.view.model.ReceiptViewItem

data class ReceiptInfo(
    val historyItem: HistoryViewItem?,
    val memberId: String?,
    val lydiaBalance: Float?,
    val isFocused: Boolean,
    val isReceiptEmitterUpdated: Boolean,
    val isReceiptReceiverUpdated: Boolean,
    val hasSouvenirPicture: Boolean,
) {
    /**
     * Null unless historyItem is a ReceiptViewItem with a receipt. Declared in the body, so
     * equals, hashCode and copy ignore it.
     */
    val receiptId: String? = (historyItem as? ReceiptViewItem)?.receipt?.id
    fun areBothReceiptsUpdated(): Boolean = isReceiptEmitterUpdated && isReceiptReceiverUpdated
}
