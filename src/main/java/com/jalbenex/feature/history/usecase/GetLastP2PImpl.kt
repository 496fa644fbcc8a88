/*
 * Returns the most recent peer-to-peer receipt for the LYDIA means type straight from the network
 * repository. A null from the repository passes through as null.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.receipt.HistoryReceipt
import javax.inject.Inject

class GetLastP2PImpl @Inject constructor(
    @Network
    private val historyRepository: HistoryRepository
) : GetLastP2P() {
    override suspend fun run(params: Unit): HistoryReceipt? = historyRepository.getLastP2PHistoryReceipt(MeansType.LYDIA)
}
