package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.compose.LazyPagingItems
import com.jalbenex.feature.history.model.HistoryViewItem

internal class ScrollInProgressProvider(
    private val listState: LazyListState,
    private val history: LazyPagingItems<HistoryViewItem>,
) : () -> Boolean {

    // True while scrolling a list whose loaded items do not all fit on screen.
    override fun invoke(): Boolean {
        val isMoving = listState.isScrollInProgress
        val itemsDrawn = listState.layoutInfo.visibleItemsInfo.size

        // Example: while scrolling, 8 drawn of 20 loaded gives true; 20 drawn of 20 gives false.
        return isMoving && itemsDrawn < history.itemCount
    }
}
