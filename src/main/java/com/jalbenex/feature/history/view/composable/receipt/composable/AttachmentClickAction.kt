package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.model.PictureType
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl.ReceiptAttachmentType
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.model.receipt.ReceiptBottomSheetContent

// Show the modify-attachment bottom sheet (if the attachment is a PDF) or hand the
// attachment on as a receipt picture (otherwise)
fun onAttachmentClick(
    item: ReceiptViewItem,
    receiptAttachmentType: ReceiptAttachmentType,
    onSheetContent: (ReceiptBottomSheetContent) -> Unit,
    onPictureAttachment: (ReceiptViewItem, ReceiptAttachmentType, PictureType) -> Unit
) {
    // Every type other than PDF takes the else branch and is handed on as a RECEIPT picture.
    when (receiptAttachmentType) {
        // PDF only switches the sheet content and never calls onPictureAttachment.
        ReceiptAttachmentType.PDF -> onSheetContent(ReceiptBottomSheetContent.MODIFY_RECEIPT_ATTACHMENT)
        else -> onPictureAttachment(item, receiptAttachmentType, PictureType.RECEIPT)
    }
}
