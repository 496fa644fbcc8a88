/*
 * One-argument callback for an attachment type chosen while editing a receipt; it forwards that
 * type, with a receipt item captured at construction, to the activity's
 * onEditReceiptAttachmentSelected.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import kotlin.jvm.internal.Lambda

private class HistoryActivityOnCreateOnEditReceiptAttachmentSelected(
    private val item: ReceiptViewItem?,
    private val activity: HistoryActivity
) : Lambda<Unit>(1), Function1<HistoryReceiptImpl.ReceiptAttachmentType, Unit> {
    /**
     * With a null captured item the call does nothing and the chosen type is dropped; arguments go
     * by name, so their order here does not matter.
     */
    private val closedList = {
        it: HistoryReceiptImpl.ReceiptAttachmentType ->
        item?.let { item ->
            activity.onEditReceiptAttachmentSelected(
                receiptViewItem = item,
                receiptAttachmentType = it
            )
        }
    }

    override fun invoke(
        p1: HistoryReceiptImpl.ReceiptAttachmentType
    ) {
        closedList(p1)
    }
}
