package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.receipt.pdf.PDFUIState
import java.io.File
import kotlinx.coroutines.flow.update

/**
 * Handles PDF receipt results: maps [Result] to [PDFUIState] and
 * updates the model's [ReceiptViewModel.pdfUIState].
 *
 * Uses a [model] reference and delegates writes to [ReceiptViewModel.pdfUIState].
 */
class PdfReceiptResultPublisher(
    private val model: ReceiptViewModel,
) : (Result<File>) -> Unit {
    override fun invoke(result: Result<File>): Unit = publishPdfResult(result)
    private fun publishPdfResult(result: Result<File>) {
        model.pdfUIState.update {
            // Any failure maps to GenericError and the exception is dropped, so every failure
            // looks the same to the UI.
            if (result.getOrNull() != null) {
                PDFUIState.Success(result.getOrNull()!!)
            } else {
                PDFUIState.GenericError
            }
        }
    }
}
