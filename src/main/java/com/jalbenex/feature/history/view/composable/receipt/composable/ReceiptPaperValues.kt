/*
 * Renders the value column of a receipt as a vertical stack of single-line texts, one for each row
 * that has a value, each set to the same fixed height. When hideValues is true, the towards, from
 * and to rows show empty text over a shimmering rounded bar, while the plain row and the payer row
 * still show their values. The from row is replaced by an inflated XML view bound through
 * ReceiptCPSHolder when the receipt allows it, values are shown and the row is not expanded. The
 * holder's expand and collapse callbacks write a remembered flag, and setting it true switches
 * that row back to plain text.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import android.content.Context
import android.view.ContextThemeWrapper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.jalbenex.core.extension.layoutInflater
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.designsystem.core.shimmer
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.databinding.ReceiptCpsBinding
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.receipt.ReceiptDataRow
import com.jalbenex.feature.history.view.xml.receipt.cps.ReceiptCPSHolder

@Composable
internal fun ReceiptPaperValues(
    modifier: Modifier = Modifier,
    row: ReceiptDataRow,
    towardsRow: ReceiptDataRow,
    fromRow: ReceiptDataRow,
    toRow: ReceiptDataRow,
    payerRow: ReceiptDataRow,
    receipt: HistoryReceiptImpl,
    hideValues: Boolean,
    onPaymentSourceFieldClicked: (PaymentSource) -> Unit,
    onPaymentSourceSelected: (PaymentSource) -> Unit,
) {
    // Every row, whether text or embedded view, gets this height, with its content centered
    // vertically inside it.
    val spacers = ElectrumTheme.spacers.xxxl
    val primaryColor = ElectrumTheme.colors.background.neutral.z1
    val rowModifier = Modifier
        .height(spacers)
        .wrapContentHeight(Alignment.CenterVertically)
        .wrapContentWidth()
    // Hidden rows have their text emptied, so without the fixed 120dp width they would measure
    // almost nothing wide and the shimmering bar would not show.
    val localModifier = if (hideValues) {
        rowModifier
            .width(120.dp)
            .shimmer(400)
            .background(primaryColor, CircleShape)
    } else {
        rowModifier
    }
    Column(
        modifier = modifier.wrapContentSize(),
    ) {
        // Rows without a value are left out entirely, so the column gets shorter rather than
        // leaving gaps.
        if (row.hasValue()) {
            Text(
                modifier = rowModifier,
                text = row.value,
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ElectrumTheme.typography.body.regular,
            )
        }
        if (towardsRow.hasValue()) {
            Text(
                modifier = localModifier,
                text = if (hideValues) "" else towardsRow.value,
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ElectrumTheme.typography.body.regular,
            )
        }
        if (fromRow.hasValue()) {
            // Starts false. When the bound view reports expansion it becomes true, and the next
            // recomposition drops the embedded view in favour of the plain text below.
            val rowState = remember { mutableStateOf(false) }
            if (receipt.canCps && !rowState.isExpanded && !hideValues) {
                val inspectionMode = LocalInspectionMode.current
                // Keyed on inspection mode, so a new factory lambda is made only when that
                // changes. In preview tooling the view is inflated through a Material3 light theme
                // wrapper, otherwise with the host context.
                val factory = remember(inspectionMode) {
                    { context: Context ->
                        // In inspection mode the XML view is inflated with a Material3 theme
                        val inspectionTheme = ContextThemeWrapper(
                            context,
                            com.google.android.material.R.style.Theme_Material3_Light,
                        ).takeIf { inspectionMode }
                        val cpsBinding = ReceiptCpsBinding.inflate((inspectionTheme ?: context).layoutInflater)
                        // This holder only wraps the inflated root so its itemView can be
                        // returned; binding happens in update.
                        val holder = ReceiptCPSHolder(cpsBinding.root)

                        holder.itemView
                    }
                }

                // update runs after creation and again when state it reads changes, wrapping the
                // same view in a fresh ReceiptCPSHolder each time and rebinding the receipt.
                // Passing a non-null onReset lets Compose reuse the view, and since it is empty
                // nothing is cleared before the rebind.
                AndroidView(
                    factory = factory,
                    modifier = rowModifier,
                    onReset = { },
                    update = {
                        ReceiptCPSHolder(it).bind(
                            receipt,
                            { rowState.isExpanded = true },
                            { rowState.isExpanded = false },
                            onPaymentSourceFieldClicked,
                            onPaymentSourceSelected,
                        )
                    },
                )
            } else {
                Text(
                    modifier = localModifier,
                    text = if (hideValues) "" else fromRow.value,
                    color = ElectrumTheme.colors.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ElectrumTheme.typography.body.regular,
                )
            }
        }

        if (toRow.hasValue()) {
            Text(
                modifier = localModifier,
                text = if (!hideValues) toRow.value else "",
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ElectrumTheme.typography.body.regular,
            )
        }

        if (payerRow.hasValue()) {
            // The payer row uses rowModifier, so it is never masked.
            Text(
                modifier = rowModifier,
                text = payerRow.value,
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ElectrumTheme.typography.body.regular,
            )
        }
    }
}

/**
 * Names the state's value so the flag reads as expanded or not; writes go straight to the state
 * and trigger recomposition like any state write.
 */
private var MutableState<Boolean>.isExpanded
    get() = value
    set(value) {
        this.value = value
    }

@Preview
@Composable
private fun ReceiptPaperValuesPreview() {
    // The preview renders only an empty themed surface and does not call ReceiptPaperValues.
    ElectrumTheme {
        Surface {
        }
    }
}
