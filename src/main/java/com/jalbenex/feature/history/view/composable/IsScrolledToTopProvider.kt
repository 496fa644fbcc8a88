/*
 * Reports whether a lazy list sits at its very top.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.lazy.LazyListState

internal class IsScrolledToTopProvider(
    private val listState: LazyListState,
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Both checks are needed, because index 0 with a positive offset means the first item is
        // partly scrolled off.
        return listState.firstVisibleItemIndex == 0 &&
            listState.firstVisibleItemScrollOffset == 0
    }
}
