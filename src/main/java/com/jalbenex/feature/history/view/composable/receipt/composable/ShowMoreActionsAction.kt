package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.view.model.receipt.ReceiptBottomSheetContent

// Show 'More actions' content of the bottom sheet
fun showMoreActions(onSheetContent: (ReceiptBottomSheetContent) -> Unit) =
    onSheetContent(ReceiptBottomSheetContent.MORE_ACTIONS)
