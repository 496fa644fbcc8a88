/*
 * Loads one page of history as an Rx Single and maps it to receipt view items. Params build a JSON
 * query from an optional condition, a page size and an offset. The repository runs that query, and
 * the page's items then go through the coroutine mapper inside rxSingle, with viewed-state
 * determination turned off.
 */
package com.jalbenex.feature.history.usecase

import com.google.gson.JsonObject
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.buildQuery
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/**
 * Get the recent history mapped to receipt view items
 */
class GetRecentHistory @Inject constructor(
    @Network private val repository: HistoryRepository,
    private val historyReceiptsToReceiptViewItemsMapper: HistoryReceiptsToReceiptViewItemsMapper
) : SingleUseCase<GetRecentHistory.Params, List<ReceiptViewItem>>() {

    override fun buildUseCaseObservable(params: Params?): Single<List<ReceiptViewItem>> {
        // Null params throw here, before any request is made.
        return repository.getHistory(params!!.buildQuery())
            .flatMap { historiesPageEntity ->
                rxSingle {
                    // The mapper is a suspend call, so rxSingle bridges it back into the Rx chain,
                    // and any failure in it becomes an error of the returned Single.
                    historyReceiptsToReceiptViewItemsMapper.execute(
                        HistoryReceiptsToReceiptViewItemsMapper.Params(
                            historiesPageEntity.items,
                            params.applyAccountDisplayHistoryOption,
                            determineViewedValue = false
                        )
                    )
                }
            }
    }

    data class Params(
        val size: Int,
        val condition: HistoryElasticSearchCondition? = null,
        val applyAccountDisplayHistoryOption: Boolean = true
    ) : GetClassicPaginatedHistory.HistoryPaginationParams(
        applyAccountHistoryDisplayOption = applyAccountDisplayHistoryOption
    ) {

        /** @suppress */
        override fun buildQuery(from: Int): JsonObject {
            return buildQuery {
                // A null condition adds no filter, which leaves only size and from in the query.
                condition?.also { addConditions(it) }
                withSize(size)
                withFrom(from)
            }
        }
    }
}
