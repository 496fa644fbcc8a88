/*
 * Receives the next page of receipts, adds its size to the view model's pageCount and publishes
 * the page to the bottom sheet, flagged true.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel

internal class NextPageFromPagerCallback(private val viewModel: HistoryListViewModelImpl) : (List<ReceiptViewItem>) -> Unit {
    override operator fun invoke(items: List<ReceiptViewItem>) {
        viewModel.pageCount += items.size
        // setValue is used, so this callback must run on the main thread.
        viewModel.mutableBottomSheetItems.value = HistoryListViewModel.HistoryBottomSheetItems.Page(items, true)
    }
}
