/*
 * No-op ReceiptBottomSheetContent callback; previews pass it where a bottom-sheet content setter
 * is required.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.view.model.receipt.ReceiptBottomSheetContent

internal object OnBottomSheetContentChange : (ReceiptBottomSheetContent) -> Unit {
    override fun invoke(p1: ReceiptBottomSheetContent) = Unit
}
