/*
 * File callback that reports its result through the model's PDF UI state, so a non-null file
 * becomes Success carrying that same File object.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.receipt.pdf.PDFUIState
import kotlinx.coroutines.flow.update

import java.io.File

internal class ProofOfTransferFileHandler(private val model: ReceiptViewModel) : (File?) -> Unit {

    override fun invoke(file: File?) {
        // A missing file is reported as a generic error
        file?.let { model.pdfUIState.update { PDFUIState.Success(file) } }
            ?: model.pdfUIState.update { PDFUIState.GenericError }
    }
}
