/*
 * Returns whether the list sits exactly at the initial item and the widget's account scroll
 * offset; when it does and the pull offset reads 0f, it stores the current ratio as the pull
 * offset.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState

private class ScrolledToInitialPositionCheck(
    private val listState: LazyListState,
    private val accountWidgetState: AccountWidgetAnimationState,
    private val initialIndexState: MutableIntState,
    private val pullOffsetState: MutableFloatState,
    private val ratioState: State<Float>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Both the index and the pixel offset must match, so being elsewhere inside the initial
        // item returns false.
        val highestReached = listState.firstVisibleItemIndex == initialIndex(initialIndexState) &&
            listState.firstVisibleItemScrollOffset == accountWidgetState.accountScrollOffset
        if (highestReached && pullOffset(pullOffsetState) == 0f) {
            setPullOffset(pullOffsetState, readRatio(ratioState))
        }
        return highestReached
    }
}
