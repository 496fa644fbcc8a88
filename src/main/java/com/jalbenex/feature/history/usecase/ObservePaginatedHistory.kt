/*
 * Builds a flow of paged history items, each emission paired with aggregation data, for one set of
 * filters. A MutableStateFlow holds the current HistoryPagingSource. The Pager's factory reuses
 * that source while it is valid, and otherwise creates a new one and publishes it. The paged flow
 * is cached in the caller's context and combined with the knownAggsFlow of the current source.
 */
package com.jalbenex.feature.history.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.history.data.HistoryPagingSource
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryKnownAggs
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.filters.HistoryFilters
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class ObservePaginatedHistory
@Inject
constructor(
    @Network private val remoteRepository: HistoryRepository,
    private val historyReceiptToHistoryReceiptViewItem: HistoryReceiptToHistoryReceiptViewItem,
) : FlowableUseCase<ObservePaginatedHistory.Params, ObservePaginatedHistory.PaginatedHistoryWithKnownAggs>() {
    data class Params(
        val historyFilters: HistoryFilters,
        val extraConditionsForKnownAggs: List<HistoryElasticSearchCondition> = emptyList(),
    )

    data class PaginatedHistoryWithKnownAggs(
        val pagingData: PagingData<HistoryViewItem>,
        val knownAggs: HistoryKnownAggs?,
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun execute(params: Params): Flow<PaginatedHistoryWithKnownAggs> {
        /**
         * Each call builds a source from the same params, so a replacement created after
         * invalidation queries the same filters and extra conditions.
         */
        fun newSource() =
            HistoryPagingSource(
                historyFilters = params.historyFilters,
                extraConditionsForKnownAggs = params.extraConditionsForKnownAggs,
                historyRemoteRepository = remoteRepository,
                historyReceiptToHistoryReceiptViewItem = historyReceiptToHistoryReceiptViewItem,
            )
        /**
         * Seeded eagerly so flatMapLatest has a source to follow before the Pager first calls its
         * factory, which then reuses this instance instead of making a second one.
         */
        val sources = MutableStateFlow(newSource())

        /**
         * The page size and the initial load both come from the filters' size, so the first load
         * fetches a single page.
         */
        val config =
            PagingConfig(
                pageSize = params.historyFilters.size,
                prefetchDistance = 5, // 5 items before the end of the list will be loaded
                enablePlaceholders = false,
                initialLoadSize = params.historyFilters.size, // Number of items to load initially
            )

        /**
         * A new source is created once the previous one is invalidated, and the knownAggsFlow
         * combined below follows the source that currently loads the pages. The cache is scoped to the caller's
         * coroutine context and lives only as long as it.
         */
        val pagingDataFlow =
            Pager(
                config = config,
                pagingSourceFactory = {
                    sources.value.takeUnless { it.invalid } ?: newSource().also { sources.value = it }
                },
            ).flow.cachedIn(CoroutineScope(coroutineContext))

        /**
         * combine emits only after both flows have emitted once. flatMapLatest stops collecting an
         * old source's aggs as soon as a replacement is published.
         */
        return combine(pagingDataFlow, sources.flatMapLatest { it.knownAggsFlow }) { pagingData, knownAggs ->
            PaginatedHistoryWithKnownAggs(pagingData, knownAggs)
        }
    }

    companion object
}
