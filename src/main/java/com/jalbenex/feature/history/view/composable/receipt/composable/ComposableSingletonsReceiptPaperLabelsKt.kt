/*
 * Keeps one composable lambda that draws ReceiptPaperLabels with five ReceiptDataRow values, each
 * pairing a label with placeholder text.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.history.view.model.receipt.ReceiptDataRow

/**
 * Rows are passed by position, so the date, towards, from, to and payer samples land on whatever
 * parameters sit in those slots.
 */
internal object ComposableSingletonsReceiptPaperLabelsKt {
  // Labels block with sample rows, used for previews.
  val lambda: @Composable () -> Unit = {
    ReceiptPaperLabels(
      Modifier,
      ReceiptDataRow("date", "dd/mm/aaaa"),
      ReceiptDataRow("towards", "a towards text"),
      ReceiptDataRow("from", "a from text"),
      ReceiptDataRow("to", "a to text"),
      ReceiptDataRow("payer", "a payer text")
    )
  }
}
