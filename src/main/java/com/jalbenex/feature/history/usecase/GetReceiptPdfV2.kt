/*
 * Coroutine use case that asks the network-bound receipt repository for a receipt PDF by history
 * id and source. It passes a null result through to the caller unchanged.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.history.repository.HistoryReceiptRepository
import java.io.File
import javax.inject.Inject

/**
 * Fetch receipt pdf V2
 */
class GetReceiptPdfV2 @Inject constructor(
    @Network private val historyReceiptRepository: HistoryReceiptRepository
) : SingleUseCase<GetReceiptPdfV2.Params, File?>() {
    override suspend fun execute(params: Params): File? {
        return historyReceiptRepository.fetchReceiptPdf(
            historyId = params.historyId,
            source = params.source
        )
    }

    class Params(val historyId: String, val source: String)
}
