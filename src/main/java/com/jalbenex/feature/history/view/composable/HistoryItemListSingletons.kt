/*
 * Holds two composable lambdas, each kept as a property, that draw HistoryItemShimmer placeholders
 * inside lazy list items.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shimmer item lambdas shared by HistoryItemList.
 */
internal object HistoryItemListSingletons {
    /**
     * Takes the item index but ignores it, so every indexed item draws the same default shimmer.
     */
    val shimmerItemLambda: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        HistoryItemShimmer()
    }

    /**
     * Stretches the shimmer across the full row width and passes false for its two remaining
     * positional arguments.
     */
    val fillWidthShimmerLambda: @Composable LazyItemScope.() -> Unit = {
        HistoryItemShimmer(Modifier.fillMaxWidth(), false, false)
    }
}
