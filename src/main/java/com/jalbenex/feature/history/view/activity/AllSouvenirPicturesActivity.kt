/*
 * Shows a paged list of souvenir pictures in a Compose screen and passes its actions to the
 * history navigator. The paging flow from the view model is collected, narrowed to receipt items,
 * and handed to the screen. Picking an item opens the history in receipt-only mode, with a source
 * taken from the receipt's type string. The add action shares the view model's current items.
 * Bottom sheet state is observed on its own, and a closed-but-expanded state reloads the first
 * page.
 */
package com.jalbenex.feature.history.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.paging.compose.collectAsLazyPagingItems
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistorySource
import com.jalbenex.feature.history.view.component.souvenir.AllSouvenirPictureScreen
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.viewmodel.AllSouvenirPicturesViewModel
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel

class AllSouvenirPicturesActivity : BaseActivity() {
    private val viewModel: AllSouvenirPicturesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each sheet state that is emitted goes to onHistoryBottomSheetState, which may reload the
        // list.
        observe(viewModel.bottomSheetState, ::onHistoryBottomSheetState)

        setContent {
            val snapshotItems = viewModel.pictures.collectAsLazyPagingItems()

            // Keeps only the receipt items of the loaded snapshot
            val listItems = remember(snapshotItems.itemSnapshotList) {
                // The list is rebuilt only when the snapshot list changes, and entries that are
                // not receipts are skipped: 5 loaded items with 2 of another type give the screen
                // 3. Reading snapshotItems[i] also tells the pager that the item was accessed,
                // which can lead it to load more pages.
                val result = mutableListOf<ReceiptViewItem>()
                for (i in 0 until snapshotItems.itemCount) {
                    (snapshotItems[i] as? ReceiptViewItem)?.also { result.add(it) }
                }
                result
            }

            ElectrumTheme {
                AllSouvenirPictureScreen(
                    receiptViewItems = listItems,
                    onAddClick = {
                        navigator.historyNavigator.shareHistoryItems(this, viewModel.currentItems)
                    },
                    onBackClick = {
                        finish()
                    },
                    onItemClick = { souvenirItem ->
                        navigator.historyNavigator.navigateToHistory(
                            baseActivity = this@AllSouvenirPicturesActivity,
                            historyParams = HistoryParams(
                                historyDisplayMode = HistoryParams.HistoryDisplayMode.ReceiptOnly(souvenirItem.receipt.id),
                                historyDataParams = HistoryParams.HistoryDataParams(
                                    historySource = HistorySource.fromTypeString(souvenirItem.receipt.type.typeString),
                                ),
                            ),
                        )
                    },
                )
            }
        }
    }

    private fun onHistoryBottomSheetState(bottomSheetState: HistoryListViewModel.HistoryBottomSheetState) {
        // Only a Closed state whose expanded flag is set restarts loading from the first page; any
        // other state is ignored.
        if (bottomSheetState is HistoryListViewModel.HistoryBottomSheetState.Closed && bottomSheetState.expanded) viewModel.loadInitialPage()
    }
}
