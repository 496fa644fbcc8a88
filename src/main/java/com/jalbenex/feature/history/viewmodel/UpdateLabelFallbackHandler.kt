/*
 * Completes a label edit without calling any use case: it tracks the edit and emits
 * UserLabelChanged for the receipt. userLabelId must be non-null, or the !! throws.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.core.result.Event
import com.jalbenex.feature.history.view.model.ReceiptViewItem

internal class UpdateLabelFallbackHandler(
  private val viewModel: HistoryListViewModelImpl,
  private val fromLongClick: Boolean,
  private val userLabelId: Int?,
  private val label: String,
  private val receiptItem: ReceiptViewItem,
) : () -> Unit {

  override fun invoke() {
    viewModel.trackEditionLabel(fromLongClick)
    viewModel.mutableHistoryStateEvents.value =
      Event(UserLabelChanged(userLabelId!!, user = label, historyItem = receiptItem))
  }
}
