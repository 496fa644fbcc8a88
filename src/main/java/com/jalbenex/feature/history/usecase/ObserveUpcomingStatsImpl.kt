/*
 * Emits upcoming stats from the local repository as a flow, passing each emission through
 * UpdateUpcomingDebitWithEnoughFunds and emitting its result in place of the stored value.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.domain.usecase.ObserveUpcomingStats
import com.jalbenex.feature.history.domain.usecase.UpdateUpcomingDebitWithEnoughFunds
import com.jalbenex.feature.history.model.UpComingStats
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveUpcomingStatsImpl @Inject constructor(
    @Local
    private val historyLocalRepository: HistoryRepository,
    private val updateUpcomingDebitWithEnoughFunds: UpdateUpcomingDebitWithEnoughFunds
) : ObserveUpcomingStats() {

    override suspend fun run(params: Unit): Flow<UpComingStats> =
        historyLocalRepository.observeUpComingStats()
            .map {
                // A null emission becomes a default UpComingStats, and a null result from the
                // update use case throws, ending the flow with an error.
                updateUpcomingDebitWithEnoughFunds.run(UpdateUpcomingDebitWithEnoughFunds.Params(it ?: UpComingStats()))!!
            }
}
