/*
 * One-argument callback that reports the current receipt index to the receipt view model's
 * setCurrentReceiptInfo.
 */
package com.jalbenex.feature.history.view.activity

import kotlin.jvm.internal.Lambda

/**
 * Forwards each new selected index to receiptViewModel.onSelectedIndexChanged unchanged, without
 * range checks.
 */
private class HistoryActivityOnCreateSetCurrentReceiptInfo(
    private val activity: HistoryActivity
) : Lambda<Unit>(1), Function1<Int, Unit> {
    /**
     * The view model is fetched through receiptViewModelOf on every call.
     */
    private val closedList = {
        it: Int ->
        activity.receiptViewModelOf().setCurrentReceiptInfo(it)
    }

    override fun invoke(p1: Int) {
        closedList(p1)
    }
}
