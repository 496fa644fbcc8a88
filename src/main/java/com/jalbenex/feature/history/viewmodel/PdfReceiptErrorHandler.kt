/*
 * Error callback that sets the model's PDF UI state to GenericError for every throwable, whatever
 * its type or message.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.receipt.pdf.PDFUIState
import kotlinx.coroutines.flow.update

internal class PdfReceiptErrorHandler(private val model: ReceiptViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        model.pdfUIState.update { PDFUIState.GenericError }
    }
}
