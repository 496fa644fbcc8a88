/*
 * Computes the total saved over a date range across the safety-mattress account and every project
 * account. It turns those accounts into label and means-code pairs and builds one search query
 * with an aggregation filter and a date range. It then runs the query remotely and reads the total
 * from the known aggregations in the response.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.feature.account.usecase.GetProjectAccounts
import com.jalbenex.feature.account.usecase.GetSafetyMattressAccount
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.domain.usecase.GetTotalSaved
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryKnownAgg
import com.jalbenex.feature.history.model.HistoryTotalSaved
import com.jalbenex.feature.history.model.buildQuery
import javax.inject.Inject

class GetTotalSavedImpl @Inject constructor(
    @Network private val remoteRepository: HistoryRepository,
    private val getSafetyMattressAccount: GetSafetyMattressAccount,
    private val getProjectAccounts: GetProjectAccounts
) : GetTotalSaved() {
    override suspend fun run(params: Params): HistoryTotalSaved? {
        val projectAccounts = getProjectAccounts.execute(Unit)
        // Without a safety-mattress account, no query is sent and the result is null, even if
        // project accounts exist.
        val safetyMattressAccount = getSafetyMattressAccount.execute(Unit) ?: return null

        val allAccounts = (listOf(safetyMattressAccount) + projectAccounts).map {
            HistoryAccount(it.label, it.meansCode)
        }

        val query = buildQuery {
            addConditions(
                HistoryElasticSearchCondition.TotalSavedAggsFilter(allAccounts),
                HistoryElasticSearchCondition.DateRangeCondition(params.startDate, params.endDate)
            )
        }

        // A response without knownAggs yields null rather than zero.
        return remoteRepository.getHistoryES(query).knownAggs?.let {
            HistoryKnownAgg.TotalSavedAgg.get(it.knownAggsJson)
        }
    }
}
