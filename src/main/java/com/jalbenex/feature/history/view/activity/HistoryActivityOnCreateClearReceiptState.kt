/*
 * Zero-argument callback that clears the receipt view model's receipt state each time it runs.
 */
package com.jalbenex.feature.history.view.activity

import kotlin.jvm.internal.Lambda

/**
 * Tells receiptViewModel the receipt was dismissed; takes no arguments.
 */
private class HistoryActivityOnCreateClearReceiptState(
    private val activity: HistoryActivity
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * receiptViewModelOf is called on every run, not once at construction.
     */
    private val closedList = {
        activity.receiptViewModelOf().clearReceiptState()
    }

    override fun invoke() {
        closedList()
    }
}
