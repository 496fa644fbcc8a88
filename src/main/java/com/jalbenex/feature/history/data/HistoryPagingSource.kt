/*
 * Loads the history list page by page from the remote repository for Paging. Each key is an item
 * offset: load builds a search query from the filters, maps the returned receipts to view items
 * and sets the next offset. The first load also adds extra conditions and publishes the aggregates
 * it gets in knownAggsFlow.
 */
package com.jalbenex.feature.history.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryKnownAggs
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.usecase.HistoryReceiptToHistoryReceiptViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal class HistoryPagingSource(
    private val historyFilters: HistoryFilters,
    private val extraConditionsForKnownAggs: List<HistoryElasticSearchCondition>,
    @Network private val historyRemoteRepository: HistoryRepository,
    private val historyReceiptToHistoryReceiptViewItem: HistoryReceiptToHistoryReceiptViewItem,
) : PagingSource<Int, HistoryViewItem>() {

    /**
     * Stays null until a load at offset zero succeeds; later pages never change it.
     */
    val knownAggsFlow = MutableStateFlow<HistoryKnownAggs?>(null)

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, HistoryViewItem> = withContext(Dispatchers.IO) {
        val pageIndex = params.key ?: 0
        val isFromPageIndexZero = pageIndex == 0
        logInfo("HistoryPagingSource load from : $pageIndex")
        // Only the offset-zero query carries extraConditionsForKnownAggs, appended to a copy so
        // the stored filters stay unchanged. A null query ends paging with an empty page.
        val query = (if (isFromPageIndexZero) {
            val conditions = historyFilters.additionalConditions.toMutableList()
            conditions.addAll(extraConditionsForKnownAggs)
            historyFilters.copy(additionalConditions = conditions)
        } else historyFilters).toElasticSearchQuery(params.loadSize, pageIndex)
            ?: return@withContext PagingSource.LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null,
            )
        return@withContext try {
            val result = historyRemoteRepository.getHistoryES(query)
            val receipts = historyReceiptToHistoryReceiptViewItem.execute(
                HistoryReceiptToHistoryReceiptViewItem.Params(result.items)
            )
            val newItemsCount = result.items.size
            // The next offset is the old one plus the items received, and paging stops when
            // nothing came back or the sum is below loadSize. With loadSize 20, 15 items from
            // offset 0 give null, while 20 items give 20.
            val nextKey = with(pageIndex + newItemsCount) {
                if (this == pageIndex || this < params.loadSize) null else this
            }
            logInfo("HistoryPagingSource return items size : ${result.items.size}")
            if (isFromPageIndexZero) knownAggsFlow.value = result.knownAggs
            PagingSource.LoadResult.Page(
                data = receipts,
                prevKey = null,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            // Any failure is sent to the bug tracker and returned as a LoadResult.Error instead of
            // being thrown.
            BugTracker.recordException(e)
            PagingSource.LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, HistoryViewItem>): Int? {
        logInfo("HistoryPagingSource getRefreshKey anchorPosition : ${state.anchorPosition} ")
        // Pages have no prevKey, so a refresh restarts from the first item.
        return null
    }
}
