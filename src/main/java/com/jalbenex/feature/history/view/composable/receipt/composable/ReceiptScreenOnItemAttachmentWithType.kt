/*
 * A singleton matching the three-argument attachment callback type, so it can be passed wherever
 * that function type is expected; calling it does nothing with any argument.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.model.PictureType
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.ReceiptViewItem

internal object ReceiptScreenOnItemAttachmentWithType :
    (ReceiptViewItem, HistoryReceiptImpl.ReceiptAttachmentType, PictureType) -> Unit {

    fun onItemAttachmentWithType(
        preValidationReceiptViewItem: ReceiptViewItem,
        receiptAttachmentType: HistoryReceiptImpl.ReceiptAttachmentType,
        type: PictureType
    ) { /* empty */
    }

    /**
     * The invoke operator lets the object be called like a function, passing all three arguments
     * unchanged to onItemAttachmentWithType, which ignores them.
     */
    override fun invoke(
        preValidationReceiptViewItem: ReceiptViewItem,
        receiptAttachmentType: HistoryReceiptImpl.ReceiptAttachmentType,
        type: PictureType
    ) = onItemAttachmentWithType(preValidationReceiptViewItem, receiptAttachmentType, type)
}
