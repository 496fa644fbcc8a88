/*
 * Downloads history receipts from the network repository for a list of search conditions and a
 * page size, and returns the raw receipt items.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.buildQuery
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import javax.inject.Inject

/**
 * Use case for downloading History receipts
 */
class GetHistory @Inject constructor(
    @Network private val remoteRepository: HistoryRepository
  ) : SingleUseCase<GetHistory.Params, List<HistoryReceiptImpl>>() {

  data class Params(
      val size: Int,
      val conditions: List<HistoryElasticSearchCondition>,
      val applyAccountDisplayHistoryOption: Boolean = true) : GetClassicPaginatedHistory.HistoryPaginationParams(applyAccountHistoryDisplayOption = applyAccountDisplayHistoryOption) {
    /**
     * The query holds every condition plus the page size and the given offset; for example, size
     * 20 with from 40 passes both numbers to withSize and withFrom.
     */
    override fun buildQuery(from: Int) = buildQuery {
      addConditions(*conditions.toTypedArray())
      withSize(size)
      withFrom(from)
    }
  }

  /**
   * buildQuery() takes the default from of 0 declared in the base class, not the from property, so
   * this always asks for the first size receipts; blockingGet holds the calling thread until the
   * Single emits or throws.
   */
  override suspend fun execute(params: Params): List<HistoryReceiptImpl> =
      remoteRepository.getHistory(params.buildQuery())
          .blockingGet().items
}
