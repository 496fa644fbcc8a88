/*
 * One-argument callback that records how a receipt was opened by passing the
 * HistoryReceiptOpenedType to the receipt view model's trackReceiptOpened.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.home.history.viewmodel.HistoryReceiptOpenedType
import kotlin.jvm.internal.Lambda

/**
 * Reports how a receipt was opened to receiptViewModel.onReceiptOpened; the type passes through
 * unchanged.
 */
private class HistoryActivityOnCreateTrackReceiptOpened(
    private val activity: HistoryActivity
) : Lambda<Unit>(1), Function1<HistoryReceiptOpenedType, Unit> {
    /**
     * Nothing is filtered or de-duplicated here; every run makes one call to the view model.
     */
    private val closedList = {
        it: HistoryReceiptOpenedType ->
        activity.receiptViewModelOf().trackReceiptOpened(it)
    }

    override fun invoke(p1: HistoryReceiptOpenedType) {
        closedList(p1)
    }
}
