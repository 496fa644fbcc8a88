/*
 * Handles a failed label update by running the same update again as unshared; on success it tracks
 * the edit and emits UserLabelChanged for the receipt.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.core.result.Event
import com.jalbenex.feature.history.usecase.UpdateUserLabel
import com.jalbenex.feature.history.view.model.ReceiptViewItem

internal class UpdateLabelErrorHandler(
  private val viewModel: HistoryListViewModelImpl,
  private val receiptItem: ReceiptViewItem,
  private val label: String,
  private val fromLongClick: Boolean,
  private val userLabelId: Int?,
) : (Throwable) -> Unit {

  override operator fun invoke(error: Throwable) {
    // The incoming error is ignored. Only the success path is handled, and userLabelId must be
    // non-null then.
    viewModel.updateUserLabel.executeWithCallbacks(
      UpdateUserLabel.Params(
        historyId = receiptItem.receipt.id,
        source = receiptItem.receipt.source,
        message = label,
        isShared = false
      ),
      onSuccess = {
        viewModel.trackEditionLabel(fromLongClick)
        viewModel.mutableHistoryStateEvents.value =
          Event(UserLabelChanged(userLabelId!!, user = label, historyItem = receiptItem))
      }
    )
  }
}
