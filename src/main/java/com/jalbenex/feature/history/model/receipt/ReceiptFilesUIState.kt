/*
 * Tracks the PDF, souvenir picture and attachment states of a receipt independently. Each starts
 * at its own Init state until replaced through copy.
 */
package com.jalbenex.feature.history.model.receipt

import com.jalbenex.feature.history.model.receipt.pdf.PDFUIState

data class ReceiptFilesUIState(
    val pdfUIState: PDFUIState = PDFUIState.Init,
    val receiptSouvenirPictureUIState: ReceiptSouvenirPictureUIState = ReceiptSouvenirPictureUIState.Init,
    val receiptReceiptAttachmentUIState: ReceiptReceiptAttachmentUIState = ReceiptReceiptAttachmentUIState.Init
)
