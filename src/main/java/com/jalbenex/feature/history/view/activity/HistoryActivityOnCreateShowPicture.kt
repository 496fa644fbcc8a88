/*
 * Three-argument callback that asks the activity to show a picture of a receipt item, for a given
 * attachment type and picture type.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.model.PictureType
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import kotlin.jvm.internal.Lambda

private class HistoryActivityOnCreateShowPicture(
    private val activity: HistoryActivity
) : Lambda<Unit>(3), Function3<ReceiptViewItem, HistoryReceiptImpl.ReceiptAttachmentType, PictureType, Unit> {
    /**
     * Maps the item to headerItem, the attachment type to editAttachment and the picture type to
     * pictureType; named arguments keep this mapping independent of parameter order.
     */
    private val closedList = {
        i: ReceiptViewItem,
        r: HistoryReceiptImpl.ReceiptAttachmentType,
        pt: PictureType
        ->
        activity.showPicture(
            pictureType = pt,
            receiptViewItem = i,
            receiptAttachmentType = r
        )
    }

    /**
     * Parameter order follows Function3's type arguments: p1 is the item, p2 the attachment type
     * and p3 the picture type.
     */
    override fun invoke(
        p1: ReceiptViewItem,
        p2: HistoryReceiptImpl.ReceiptAttachmentType,
        p3: PictureType
    ) {
        // Forwarded in the same order, so the lambda's i, r and pt receive p1, p2 and p3.
        closedList(p1, p2, p3)
    }
}
