/*
 * Bundles a receipt's PDF, souvenir picture and attachment states into one ReceiptFilesUIState
 * value, and keeps no state between calls.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.receipt.ReceiptFilesUIState
import com.jalbenex.feature.history.model.receipt.ReceiptReceiptAttachmentUIState
import com.jalbenex.feature.history.model.receipt.ReceiptSouvenirPictureUIState
import com.jalbenex.feature.history.model.receipt.pdf.PDFUIState

/**
 * Combines document-related flows into a single [ReceiptFilesUIState]:
 *  - PDF, souvenir picture, and receipt attachment status
 */
class ReceiptFilesUIStateCombiner {
    /**
     * Declared suspend, though it never suspends. It passes each argument straight to the matching
     * constructor parameter, so it can only be called from a coroutine or another suspend
     * function.
     */
    suspend operator fun invoke(
        pdfUiState: PDFUIState,
        souvenirPictureUIState: ReceiptSouvenirPictureUIState,
        receiptReceiptAttachmentUIState: ReceiptReceiptAttachmentUIState,
    ): ReceiptFilesUIState = ReceiptFilesUIState(
        pdfUIState = pdfUiState,
        receiptSouvenirPictureUIState = souvenirPictureUIState,
        receiptReceiptAttachmentUIState = receiptReceiptAttachmentUIState,
    )
}
