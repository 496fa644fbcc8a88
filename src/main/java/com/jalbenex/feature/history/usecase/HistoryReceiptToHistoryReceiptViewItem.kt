/*
 * Converts history receipts to view items by delegating to HistoryReceiptsToReceiptViewItemsMapper
 * with fixed flags. Every active account is used for name and image matching, and each receipt's
 * viewed state is computed from the stored sync time.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import javax.inject.Inject

/**
 * Maps history receipts to ReceiptViewItems, determining the viewed value
 * without applying the account history display option
 */
class HistoryReceiptToHistoryReceiptViewItem @Inject constructor(
  val historyReceiptsToReceiptViewItemsMapper: HistoryReceiptsToReceiptViewItemsMapper
) : SingleUseCase<HistoryReceiptToHistoryReceiptViewItem.Params, List<ReceiptViewItem>>() {

  /**
   * Because determineViewedValue is true, each call with receipts also overwrites the stored last
   * sync time in the local repository.
   */
  override suspend fun execute(
    params: Params
  ) = historyReceiptsToReceiptViewItemsMapper.execute(
    HistoryReceiptsToReceiptViewItemsMapper.Params(
      params.historyReceipts,
      applyAccountHistoryDisplayOption = false,
      determineViewedValue = true
    )
  )

  data class Params(val historyReceipts: List<HistoryReceiptImpl>)
}
