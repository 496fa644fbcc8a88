/*
 * Renders a receipt amount as a centered column: a row with an optional self-payment icon, the
 * amount text and an optional tappable info icon, then an optional parenthesized original amount
 * below it. All text, colors and styles come from the caller, and the only interaction is passed
 * back through onInfoClicked.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.ReceiptContext

@Composable
fun ReceiptPaperAmount(
    modifier: Modifier = Modifier,
    showSelfPayment: Boolean,
    showInfo: Boolean,
    amount: String,
    amountStyle: TextStyle,
    amountColor: Color,
    originalAmount: String?,
    originalAmountStyle: TextStyle,
    originalAmountColor: Color,
    receiptContext: ReceiptContext,
    onInfoClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The self-payment icon needs both the flag and the HOMEPAGE_HISTORY context, so in
            // any other ReceiptContext it stays hidden even when showSelfPayment is true.
            if (showSelfPayment && receiptContext == ReceiptContext.HOMEPAGE_HISTORY) {
                Icon(
                    painter = painterResource(id = com.jalbenex.core.R.drawable.ic_self_payment),
                    contentDescription = null,
                    modifier = Modifier.size(ElectrumTheme.spacers.ml),
                    tint = ElectrumTheme.colors.text.primary
                )
            }

            Text(
                text = amount,
                color = amountColor,
                style = amountStyle
            )
            if (showInfo) {
                // Tapping calls onInfoClicked through noRippleClickable, so no ripple is drawn;
                // this icon is sized with the smaller sm spacer, while the self-payment icon uses
                // ml.
                Icon(
                    painter = painterResource(com.jalbenex.designsystem.R.drawable.ic_information),
                    contentDescription = "",
                    modifier = Modifier
                        .size(ElectrumTheme.spacers.sm)
                        .noRippleClickable { onInfoClicked() },
                    tint = ElectrumTheme.colors.text.primary
                )
            }
        }

        // A null originalAmount leaves out both the spacer and the text; for example, "12.00" is
        // shown as "(12.00)" under the row, after an xs gap.
        originalAmount?.let {
            Spacer(modifier = Modifier.size(ElectrumTheme.spacers.xs))
            Text(
                text = "($it)",
                color = originalAmountColor,
                style = originalAmountStyle
            )
        }
    }
}

@Preview("PaperAmount")
@Composable
private fun ReceiptPaperAmountPreview() {
    ElectrumTheme {
    }
}
