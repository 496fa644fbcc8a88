/*
 * Holds one composable lambda that draws ReceiptPaperValues with fixed sample rows, the receipt
 * from getReceiptViewItem, a dark theme and callbacks that do nothing.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable
import com.jalbenex.feature.history.view.helper.getReceiptViewItem
import com.jalbenex.feature.history.view.model.receipt.ReceiptDataRow

internal object ComposableSingletonsReceiptPaperValuesKt {

    @JvmField
    var lambda: @Composable () -> Unit = {
        ReceiptPaperValues(
            date = ReceiptDataRow("date", "dd/mm/aaaa"),
            label = ReceiptDataRow("towards", "a towards text"),
            amount = ReceiptDataRow("from", "a from text"),
            fromGroup = ReceiptDataRow("to", "a to text"),
            type = ReceiptDataRow("payer", "a payer text"),
            receiptItem = getReceiptViewItem().receipt,
            isDark = true,
            onClick = {},
            onCopy = {}
        )
    }

}
