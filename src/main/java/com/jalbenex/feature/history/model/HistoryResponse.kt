/*
 * Builds the app's history page model from the network DTO. Each receipt is converted, and the
 * oldest and newest bounds are lifted out of the nested aggregations.
 */
package com.jalbenex.feature.history.model

import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.network.dto.GetHistoryDto

data class HistoryResponse(
    val total: Int,
    val items: List<HistoryReceiptImpl>,
    val oldest: String?,
    val newest: String?,
    val knownAggs: HistoryKnownAggs?
) {

    companion object {
        /**
         * Items are mapped one by one, in order. oldest or newest comes out null if aggs is absent
         * or that aggregation is missing, and knownAggs is null when the DTO has none.
         */
        fun fromDto(body: GetHistoryDto): HistoryResponse {
            return HistoryResponse(
                knownAggs = body.knownAggs?.let { HistoryKnownAggs(it) },
                total = body.total,
                items = body.items.map { HistoryReceiptImpl.fromDto(it) },
                oldest = body.aggs?.oldest?.valueString,
                newest = body.aggs?.newest?.valueString
            )
        }
    }
}
