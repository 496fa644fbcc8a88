/*
 * Adds shimmer placeholder rows to a lazy list as one function object, using the shared shimmer
 * item content.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.foundation.lazy.LazyListScope
import com.jalbenex.feature.history.view.composable.HistoryItemListSingletons

private object LoadingItemsBuilder : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = addLoadingItems(scope)

    // Four placeholder rows, keyed by their index.
    private fun addLoadingItems(scope: LazyListScope) {
        // Keys are the indices 0 to 3, so this block may be added only once per list, because lazy
        // lists reject duplicate keys.
        scope.items(
            count = 4,
            key = LoadingItemKey,
            itemContent = HistoryItemListSingletons.shimmerItemLambda
        )
    }
}
