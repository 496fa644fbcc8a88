/*
 * Exposes the repository's recurring subscription summaries as a flow. filterNotNull drops null
 * emissions, so collectors only receive lists, which may still be empty. Each collection starts a
 * new observeRecurringSubscriptions stream.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.RecurringSubscriptionSummary
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ObserveRecurringTransactions @Inject constructor(
    @Local private val historyRepository: HistoryRepository
) : FlowableUseCase<Unit, List<RecurringSubscriptionSummary>>() {

    override suspend fun run(params: Unit): Flow<List<RecurringSubscriptionSummary>> =
        historyRepository.observeRecurringSubscriptions().filterNotNull()
}
