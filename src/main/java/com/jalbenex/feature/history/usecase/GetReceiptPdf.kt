/*
 * Declares the abstract coroutine contract that turns a receipt id into a downloaded File.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase

/**
 * Download a receipt PDF
 */
abstract class GetReceiptPdf : SingleUseCase<GetReceiptPdf.Params, java.io.File>() {

    data class Params(var receiptId: String)
}
