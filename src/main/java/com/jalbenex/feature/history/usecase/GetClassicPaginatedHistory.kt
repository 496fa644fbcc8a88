/*
 * Fetches one page of history from the network repository as an Rx Single and turns its receipts
 * into receipt view items. The params object builds the query for its current offset, and rxSingle
 * lets the suspend mapper run inside the Rx chain.
 */
package com.jalbenex.feature.history.usecase

import com.google.gson.JsonObject
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class GetClassicPaginatedHistory @Inject constructor(
    @Network private val remoteRepository: HistoryRepository,
    private val historyReceiptsToReceiptViewItemsMapper: HistoryReceiptsToReceiptViewItemsMapper
) : SingleUseCase<GetClassicPaginatedHistory.HistoryPaginationParams, List<ReceiptViewItem>>() {

  /**
   * Both fields are var, so a caller can change the offset or the display option on one params
   * instance between calls.
   */
  abstract class HistoryPaginationParams(var from: Int = 0, var applyAccountHistoryDisplayOption: Boolean) {
    abstract fun buildQuery(from: Int = 0): JsonObject
  }

  /**
   * A null params throws a NullPointerException at params!! before any request is made.
   */
  override fun buildUseCaseObservable(params: HistoryPaginationParams?) = with(params!!) {
    // buildQuery() is called with the from property, so the offset follows the requested page.
    remoteRepository.getHistory(buildQuery(from))
        .flatMap {
          rxSingle { historyReceiptsToReceiptViewItemsMapper.execute(
              params = HistoryReceiptsToReceiptViewItemsMapper.Params(
                  historyReceipts = it.items,
                  applyAccountHistoryDisplayOption = applyAccountHistoryDisplayOption,
                  determineViewedValue = false)) }
        }
  }
}
