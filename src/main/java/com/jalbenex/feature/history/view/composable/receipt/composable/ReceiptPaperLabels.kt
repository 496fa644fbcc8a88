/*
 * Draws a receipt's label column: up to five ReceiptDataRow labels stacked top to bottom in a
 * fixed order (first, towards, from, to, payer), whatever order callers name them in. A row
 * appears only when its hasValue() returns true, so skipped rows leave no gap and the rows below
 * move up. Every label gets a slot of the same height, ElectrumTheme.spacers.xxxl, with the same
 * color and small regular typography.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.view.model.receipt.ReceiptDataRow

@Composable
fun ReceiptPaperLabels(
    modifier: Modifier = Modifier,
    firstRow: ReceiptDataRow,
    towardsRow: ReceiptDataRow,
    fromRow: ReceiptDataRow,
    toRow: ReceiptDataRow,
    payerRow: ReceiptDataRow,
) {
    // One slot height shared by every label; with n rows shown the column is n times this value
    // tall, e.g. three visible rows give 3 × xxxl.
    val spacing = ElectrumTheme.spacers.xxxl
    // wrapContentSize lets the column measure at its labels' own size rather than stretching to
    // what the caller's constraints allow.
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When hasValue() is false the label is neither drawn nor given a slot.
        if (firstRow.hasValue()) {
            // height(spacing) fixes the slot and the following wrapContentHeight centers the
            // single text line vertically inside it; with maxLines = 1 and TextOverflow.Visible a
            // long label is not wrapped or ellipsized and may draw past its bounds.
            Text(
                text = firstRow.label,
                modifier = Modifier
                    .height(spacing)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .wrapContentWidth(),
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = ElectrumTheme.typography.small.regular,
            )
        }
        // Same slot layout as the first row, placed second.
        if (towardsRow.hasValue()) {
            Text(
                text = towardsRow.label,
                modifier = Modifier
                    .height(spacing)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .wrapContentWidth(),
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = ElectrumTheme.typography.small.regular,
            )
        }
        // Third slot, with the same rules.
        if (fromRow.hasValue()) {
            Text(
                text = fromRow.label,
                modifier = Modifier
                    .height(spacing)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .wrapContentWidth(),
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = ElectrumTheme.typography.small.regular,
            )
        }
        if (toRow.hasValue()) {
            Text(
                text = toRow.label,
                modifier = Modifier
                    .height(spacing)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .wrapContentWidth(),
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = ElectrumTheme.typography.small.regular,
            )
        }
        // Last slot, so the payer label is always at the bottom when present.
        if (payerRow.hasValue()) {
            Text(
                text = payerRow.label,
                modifier = Modifier
                    .height(spacing)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .wrapContentWidth(),
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = ElectrumTheme.typography.small.regular,
            )
        }
    }
}

/**
 * All five rows are filled and passed by name out of order, yet label1 to label5 still appear top
 * to bottom because the body fixes the order.
 */
@Composable
@Preview
private fun ReceiptPaperLabelsPreview() {
    // Wrapped in the theme because the composable reads ElectrumTheme spacers, colors and
    // typography.
    ElectrumTheme {
        ReceiptPaperLabels(
            firstRow = ReceiptDataRow(
                label = "label1",
                value = "value1",
            ),
            modifier = Modifier
                .background(color = ElectrumTheme.colors.background.neutral.z0)
                .padding(8.dp),
            fromRow = ReceiptDataRow(
                label = "label3",
                value = "value3",
            ),
            payerRow = ReceiptDataRow(
                label = "label5",
                value = "value5",
            ),
            toRow = ReceiptDataRow(
                label = "label4",
                value = "value4",
            ),
            towardsRow = ReceiptDataRow(
                label = "label2",
                value = "value2",
            ),
        )
    }
}
