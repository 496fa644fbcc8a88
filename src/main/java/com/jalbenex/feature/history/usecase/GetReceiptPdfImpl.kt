/*
 * Implements the receipt download by delegating to the network-bound history repository; a null
 * repository result throws NullPointerException instead of being returned.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.history.data.HistoryRepository
import javax.inject.Inject

class GetReceiptPdfImpl @Inject constructor(
    @Network private val historyRepository: HistoryRepository

) : GetReceiptPdf() {

    override suspend fun execute(params: Params): java.io.File = historyRepository.getReceiptPdf(params.receiptId)!!
}
