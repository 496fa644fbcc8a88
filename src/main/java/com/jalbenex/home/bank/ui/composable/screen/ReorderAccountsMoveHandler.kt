/*
 * Applies one drag step to the shared account list: moves one entry to a new position, writes the
 * list back and plays a haptic tick.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun onMove(
        scope: CoroutineScope,
        feedback: HapticFeedback,
        listState: LazyListState,
        accountWidgetViewItems: MutableState<List<AccountWidgetViewItem>>,
        fromIndex: Int,
        toIndex: Int
    ) {
        // Index 0 is the pinned header, which cannot be moved.
        if (fromIndex == 0 || toIndex == 0) {
            // A move touching the header changes nothing; the list just scrolls back to item 0.
            scope.launch { listState.scrollToItem(0) }
            return
        }
        // List positions are shifted by one because of the header item.
        val from = fromIndex - 1
        val to = toIndex - 1
        // For example, fromIndex 3 and toIndex 1 give from 2 and to 0, so the third account moves
        // to the front.
        val mutable = readAccounts(accountWidgetViewItems).toMutableList()
        val removed = mutable.removeAt(from)
        mutable.add(to, removed)
        writeAccounts(accountWidgetViewItems, mutable)
        feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    }
