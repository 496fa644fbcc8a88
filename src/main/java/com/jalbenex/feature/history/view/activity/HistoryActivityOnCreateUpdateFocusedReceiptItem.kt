/*
 * One-argument callback that makes the given receipt item the focused one through the receipt view
 * model's updateFocusedReceiptItem.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.view.model.ReceiptViewItem
import kotlin.jvm.internal.Lambda

/**
 * Forwards the chosen ReceiptViewItem to receiptViewModel.onReceiptItemSelected; nothing else
 * happens on selection here.
 */
private class HistoryActivityOnCreateUpdateFocusedReceiptItem(
    private val activity: HistoryActivity
) : Lambda<Unit>(1), Function1<ReceiptViewItem, Unit> {
    /**
     * The item type is non-null, and the view model is fetched afresh through receiptViewModelOf
     * on every call.
     */
    private val closedList = {
        it: ReceiptViewItem ->
        activity.receiptViewModelOf().updateFocusedReceiptItem(it)
    }

    override fun invoke(p1: ReceiptViewItem) {
        closedList(p1)
    }
}
