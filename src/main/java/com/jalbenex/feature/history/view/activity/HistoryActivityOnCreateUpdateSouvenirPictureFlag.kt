/*
 * Two-argument callback that passes a boolean and an index, in that order, to the receipt view
 * model's updateSouvenirPictureFlag.
 */
package com.jalbenex.feature.history.view.activity

import kotlin.jvm.internal.Lambda

/**
 * Forwards the checked flag and the item index, in that order, to onItemCheckedChanged.
 */
private class HistoryActivityOnCreateUpdateSouvenirPictureFlag(
    private val activity: HistoryActivity
) : Lambda<Unit>(2), Function2<Boolean, Int, Unit> {
    /**
     * ReceiptScreen wires the same view-model method straight to the pager's
     * souvenir-picture-loaded event.
     */
    private val closedList = { p1: Boolean, p2: Int
        ->
        activity.receiptViewModelOf().updateSouvenirPictureFlag(p1, p2)
    }

    override fun invoke(p1: Boolean, p2: Int) {
        closedList(p1, p2)
    }
}
