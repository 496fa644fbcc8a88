/*
 * Holds a lambda that takes a ReceiptViewItem and an attachment type, and its empty body lets
 * neither argument affect anything.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.ReceiptViewItem

internal val ComposableSingletonsReceiptPagerKt1_6: (ReceiptViewItem, HistoryReceiptImpl.ReceiptAttachmentType) -> Unit =
    { item, _ ->

    }
