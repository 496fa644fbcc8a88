/*
 * Finds the first focused ReceiptInfo, or null for a null list, or else the first focused entry
 * whose historyItem is a ReceiptViewItem.
 */
@file:JvmName("ReceiptInfoKt")

package com.jalbenex.feature.history.model.receipt

import com.jalbenex.feature.history.view.model.ReceiptViewItem

internal fun List<ReceiptInfo>?.findFocusedReceipt(): ReceiptInfo? = this?.firstOrNull { it.isFocused }
internal fun List<ReceiptInfo>.getFocusedReceiptViewItem(): ReceiptViewItem? {
    return filter { it.isFocused }.map { it.historyItem }.filterIsInstance<ReceiptViewItem>().firstOrNull()
}
