/*
 * Maps the list's scroll position to a ratio for the account widget: 1 before the initial item, 0
 * past it, and the widget's scrollProgress while that item is first visible.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState

private class ScrollRatio(
    private val accountWidgetState: AccountWidgetAnimationState,
    private val listState: LazyListState,
    private val initialIndexState: MutableIntState
) : () -> Float {
    /**
     * With no account items the ratio stays 0 whatever the scroll position.
     */
    override fun invoke(): Float = if (accountWidgetState.accountItems.isEmpty()) {
        0f
    } else {
        when {
            // Example: with initial index 2, first visible index 1 gives 1f, index 3 gives 0f, and
            // index 2 uses the pixel offset.
            listState.firstVisibleItemIndex < initialIndex(initialIndexState) -> 1f
            listState.firstVisibleItemIndex > initialIndex(initialIndexState) -> 0f
            else ->
                accountWidgetState.scrollProgress(
                    listState.firstVisibleItemScrollOffset
                )
        }
    }
}
