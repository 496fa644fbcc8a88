/*
 * Error callback for the proof of transfer flow that writes GenericError into the model's PDF UI
 * state for every throwable, discarding its details.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.receipt.pdf.PDFUIState
import kotlinx.coroutines.flow.update

internal class ProofOfTransferErrorHandler(private val model: ReceiptViewModel) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        model.pdfUIState.update { PDFUIState.GenericError }
    }
}
