/*
 * Zero-argument callback that opens, through the activity, the PDF of the receipt held by a
 * captured receipt item that may be null.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.view.model.ReceiptViewItem
import kotlin.jvm.internal.Lambda

private class HistoryActivityOnCreateOnOpenPdfReceipt(
    private val item: ReceiptViewItem?,
    private val activity: HistoryActivity
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * No-op when item or its receipt is null; otherwise opens its PDF.
     */
    override fun invoke() {
        item?.receipt?.let {
            // The receipt is read from the item when the callback runs, not when it is built.
            activity.onOpenPdfReceipt(it)
        }
    }
}
