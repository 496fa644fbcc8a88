/*
 * One-argument callback that hands each new list of history items to the receipt view model's
 * setHistoryViewItems.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.model.HistoryViewItem
import kotlin.jvm.internal.Lambda

/**
 * Forwards every new list of history items to the receipt view model's onItemsChanged.
 */
private class HistoryActivityOnCreateSetHistoryViewItems(
    private val activity: HistoryActivity
) : Lambda<Unit>(1), Function1<List<HistoryViewItem>, Unit> {
    /**
     * The list is passed as given, with no filtering; an empty list is forwarded like any other.
     */
    private val closedList = {
        it: List<HistoryViewItem> ->
        activity.receiptViewModelOf().setHistoryViewItems(it)
    }

    override fun invoke(p1: List<HistoryViewItem>) {
        closedList(p1)
    }
}
