/*
 * Asks the remote history store for top statistics within a start and end date. The query combines
 * the top-stats aggregation condition with a date range condition.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.domain.usecase.GetHistoryTopStats
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryKnownAgg
import com.jalbenex.feature.history.model.HistoryTopStats
import com.jalbenex.feature.history.model.buildQuery
import javax.inject.Inject

class GetHistoryTopStatsImpl @Inject constructor(
    @Network
    private val remoteRepository: HistoryRepository
) : GetHistoryTopStats() {

    override suspend fun run(params: Params): HistoryTopStats? {
        val criteria = buildQuery {
            addConditions(
                HistoryElasticSearchCondition.TopStatsPerFilter,
                HistoryElasticSearchCondition.DateRangeCondition(params.startDate, params.endDate)
            )
        }
        val history = remoteRepository.getHistoryES(criteria)
        // Returns null when the response has no known aggregations. Otherwise the top-stats
        // aggregation is parsed from its JSON and cast, and the cast throws if it yields another
        // type.
        return history.knownAggs?.run {
            HistoryKnownAgg.TopStatsAgg.get(knownAggsJson) as HistoryTopStats
        }
    }
}
