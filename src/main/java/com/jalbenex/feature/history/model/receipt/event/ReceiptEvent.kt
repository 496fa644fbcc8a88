/*
 * Defines the two events a receipt screen can send, each carrying the receipt view item it applies
 * to.
 */
package com.jalbenex.feature.history.model.receipt.event

import com.jalbenex.feature.history.model.PictureType
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.ReceiptViewItem

sealed class ReceiptEvent {
    /**
     * Holds both an attachment type and a picture type, so a handler can tell which picture was
     * clicked.
     */
    data class ClickOnPicture(
        val receiptViewItem: ReceiptViewItem,
        val receiptAttachmentType: HistoryReceiptImpl.ReceiptAttachmentType,
        val pictureType: PictureType,
    ) : ReceiptEvent()

    data class EditSouvenirPicture(
        val receiptViewItem: ReceiptViewItem,
    ) : ReceiptEvent()
}
