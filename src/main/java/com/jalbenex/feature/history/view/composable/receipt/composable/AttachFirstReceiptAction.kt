/*
 * Closes the receipt bottom sheet, then offers the focused receipt for attachment. When
 * getFocusedReceiptViewItem finds an item, onPictureAttachment gets it with PDF and RECEIPT;
 * otherwise nothing is attached and an exception is logged.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.jalbenex.feature.history.model.PictureType
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl.ReceiptAttachmentType
import com.jalbenex.feature.history.model.receipt.ReceiptInfo
import com.jalbenex.feature.history.model.receipt.getFocusedReceiptViewItem
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.model.receipt.ReceiptScreenNullReceiptViewItemException
import com.jalbenex.feature.tracking.TrackingManager
import app.strings.O
import kotlinx.coroutines.CoroutineScope

// Hand the focused receipt on as a PDF attachment, or report that it is missing
@OptIn(ExperimentalMaterialApi::class)
fun attachFirstReceipt(
    state: ModalBottomSheetState,
    receipts: List<ReceiptInfo>,
    onPictureAttachment: (ReceiptViewItem, ReceiptAttachmentType, PictureType) -> Unit,
    scope: CoroutineScope
) {
    // The sheet is dismissed before the lookup, so it closes even when no focused item is found.
    hideAndRun(state, {
        // The elvis branch fires only on a null item, since the callback returns Unit; the
        // exception is handed to the tracker, not thrown.
        receipts.getFocusedReceiptViewItem()?.let { firstReceipt ->
            onPictureAttachment(
                firstReceipt,
                ReceiptAttachmentType.PDF,
                PictureType.RECEIPT
            )
        } ?: TrackingManager.logException(
            ReceiptScreenNullReceiptViewItemException(O.a(23914))
        )
    }, scope)
}
