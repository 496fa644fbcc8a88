/*
 * Runs a caller-built ElasticSearch JSON query against the network history repository and returns
 * only the items of the result.
 */
package com.jalbenex.feature.history.usecase

import com.google.gson.JsonObject
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.history.data.HistoryRepository
import javax.inject.Inject

class GetHistoryESImpl @Inject constructor(
        @Network private val historyNetworkRepository: HistoryRepository
) : GetHistoryES() {

    override suspend fun execute(params: JsonObject) =
            historyNetworkRepository.getHistoryES(elasticSearchQuery = params).items
}
