/*
 * Scrolls a lazy list to a stored index and records in flag whether a scroll was started.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun scrollToFocusedItem(
    listState: LazyListState,
    index: MutableIntState,
    flag: MutableState<Boolean>
) {
    // -1 means there is no item to scroll to
    if (index.intValue != -1) {
        // With an index of 3, flag becomes false and item 3 is scrolled to the list's start with
        // zero offset.
        flag.value = false
        val localIndex = index.intValue
        listState.scrollToItem(localIndex, 0)
    } else {
        flag.value = true
    }
}
