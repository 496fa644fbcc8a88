/*
 * Marks a history item as selected: each call sets the shared expanded flag to true and stores the
 * item, replacing any earlier selection.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.HistoryViewItem

internal class SelectItemHandler(
    private val isExpanded: MutableState<Boolean>,
    private val selectedItem: MutableState<HistoryViewItem?>,
) : (HistoryViewItem) -> Unit {

    override fun invoke(item: HistoryViewItem) {
        selectItem(item)
    }

    private fun selectItem(item: HistoryViewItem) {
        isExpanded.value = true
        selectedItem.value = item
    }
}
