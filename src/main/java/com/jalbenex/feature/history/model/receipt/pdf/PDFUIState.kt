package com.jalbenex.feature.history.model.receipt.pdf

import java.io.File

/**
 * Represents different states / step in the process sequence of getting the PDF of a receipt.
 *
 */
sealed class PDFUIState {
    /**
     * The initial state.
     */
    data object Init : PDFUIState()

    /**
     * Represents that we are on loading state.
     */
    data object Loading : PDFUIState()

    data object GenericError : PDFUIState()

    /**
     * Distinct from GenericError, so a when matches each.
     */
    data object SoonAvailable : PDFUIState()

    /**
     * Holds the receipt PDF file once it is obtained.
     */
    data class Success(
        val file: File,
    ) : PDFUIState()
}
