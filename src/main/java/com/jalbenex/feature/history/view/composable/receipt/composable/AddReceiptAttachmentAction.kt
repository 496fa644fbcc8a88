package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.view.model.receipt.ReceiptBottomSheetContent

// Show 'Add receipt attachment' content of the bottom sheet
fun addReceiptAttachment(onSheetContent: (ReceiptBottomSheetContent) -> Unit) =
    onSheetContent(ReceiptBottomSheetContent.ADD_RECEIPT_ATTACHMENT)
