/*
 * Zero-argument callback that passes each invocation on to the receipt view model's onRetry.
 */
package com.jalbenex.feature.history.view.activity

import kotlin.jvm.internal.Lambda

private class HistoryActivityOnCreate2123(
    private val activity: HistoryActivity
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Reads activity.receiptViewModel when invoked, not when constructed.
     */
    private val closedList = {
        activity.receiptViewModel.onRetry()
    }

    override fun invoke() {
        closedList()
    }
}
