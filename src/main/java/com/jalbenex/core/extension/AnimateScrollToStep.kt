package com.jalbenex.core.extension

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

// Scrolls the item to the first fully visible position, or jumps to its index when it isn't laid out
internal suspend fun animateScrollTo(
    stepItemInfo: LazyListItemInfo?,
    listState: LazyListState,
    stepIndex: Int
) {
    stepItemInfo?.let { itemInfo ->
        val fullyVisibleStartOffset = listState.layoutInfo.viewportStartOffset + listState.layoutInfo.beforeContentPadding

        // Distance from the item's top to the first pixel below the top content padding. Scrolling
        // by it aligns the item there.
        val contentOffset = itemInfo.offset - fullyVisibleStartOffset
        val totalOffset = contentOffset

        listState.animateScrollBy(totalOffset.toFloat())
    } ?: listState.scrollToItem(stepIndex)
}
