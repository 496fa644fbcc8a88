/*
 * Builds the paper-style receipt body: an optional picture, a title block, an optional dotted
 * separator, a two-column table of row labels and values, and the amount footer. Every text and
 * row comes from extension functions on ReceiptViewItem that take the receipt context and
 * additional account info. Each row is computed once and handed to both the label column and the
 * value column. A ConstraintLayout with an end barrier lines the value column up after the widest
 * label.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.layout.Spacer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.util.CurrencyCode
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryParams.HistoryDataParams.AdditionalAccountInfo
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.model.getAccountName
import com.jalbenex.feature.history.view.model.getCounterpartyName
import com.jalbenex.feature.history.view.model.getDateRow
import com.jalbenex.feature.history.view.model.getMemberRow
import com.jalbenex.feature.history.view.model.getPayerRow
import com.jalbenex.feature.history.view.model.getReceiverRow
import com.jalbenex.feature.history.view.model.getSubtitle
import com.jalbenex.feature.history.view.model.getTowardsRow

@Composable
fun ReceiptPaper(
    modifier: Modifier = Modifier,
    receiptViewItem: ReceiptViewItem,
    memberId: String?,
    additionalAccountInfo: AdditionalAccountInfo?,
    isIncoming: Boolean,
    receiptContext: ReceiptContext,
    isPaymentSourceEnabled: Boolean,
    onPaymentSourceFieldClicked: (PaymentSource) -> Unit,
    onPaymentSourceSelected: (PaymentSource) -> Unit,
    onInfoClicked: () -> Unit,
) {
    // The Context is passed to the subtitle and row builders below, which take it as a parameter.
    val context = LocalContext.current
    val receiptUtoPart = receiptViewItem.receipt
    // Null whenever additionalAccountInfo is null; it then reaches the amount sign and colour
    // helpers as null.
    val emitterId = additionalAccountInfo?.emitterId
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))

        // The value from getCounterpartyName is used as the picture URL.
        val mainPictureUrl = receiptViewItem.getCounterpartyName(
            receiptContext = receiptContext,
            additionalAccountInfo = additionalAccountInfo,
        )
        val subtitle = receiptViewItem.getSubtitle(
            receiptContext = receiptContext,
            context = context,
            additionalAccountInfo = additionalAccountInfo,
        )
        val accountName = receiptViewItem.getAccountName(additionalAccountInfo)

        // Only a null result suppresses the picture, so an empty string still reaches
        // ReceiptPaperMainPicture, although it does not count toward the separator check further
        // down.
        if (mainPictureUrl != null) {
            ReceiptPaperMainPicture(
                imageUrl = mainPictureUrl,
            )
        }

        // Rendered unconditionally, so it appears even when both subtitle and accountName are
        // null.
        ReceiptPaperTitle(
            Modifier.padding(horizontal = ElectrumTheme.spacers.m),
            subtitle,
            accountName,
        )

        // The separator and its two spacers appear when at least one of the three header values is
        // non-empty; if all three are null or empty, the row table follows the title directly.
        if (!mainPictureUrl.isNullOrEmpty() || !subtitle.isNullOrEmpty() || !accountName.isNullOrEmpty()) {
            Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
            ReceiptPaperDottedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = ElectrumTheme.spacers.m),
            )
            Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
        }
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = ElectrumTheme.spacers.m),
        ) {
            // Three references: the label box, the fixed gap spacer and the value box, chained
            // left to right.
            val (labelsRef, dividerPartsRef, valuesRef) = createRefs()

            val dateRow = receiptViewItem.getDateRow(context)
            val towardsRow = receiptViewItem.getTowardsRow(
                receiptContext,
                context,
                additionalAccountInfo,
            )

            val payerRow = receiptViewItem.getPayerRow(
                receiptContext,
                context,
                additionalAccountInfo,
            )
            val receiverRow = receiptViewItem.getReceiverRow(
                receiptContext,
                context,
                additionalAccountInfo,
            )
            val memberRow = receiptViewItem.getMemberRow(context, memberId)
            // The barrier follows the end edge of the label box, so the gap and values start after
            // the labels however wide they are.
            val labelsEndBarrier = createEndBarrier(labelsRef)

            Box(
                modifier = Modifier
                    .constrainAs(labelsRef) {
                        linkTo(start = parent.start, end = dividerPartsRef.start)
                    }
                    .wrapContentWidth(),
            ) {
                // payerRow is passed as fromRow and memberRow as payerRow; ReceiptPaperValues
                // receives the same mapping, so each label stays paired with its value.
                ReceiptPaperLabels(
                    firstRow = dateRow,
                    towardsRow = towardsRow,
                    fromRow = payerRow,
                    toRow = receiverRow,
                    payerRow = memberRow,
                )
            }

            // A fixed gap of size s between the columns, anchored to the parent's top and bottom
            // so it has a vertical position in the layout.
            Spacer(
                modifier = Modifier
                    .size(ElectrumTheme.spacers.s)
                    .constrainAs(dividerPartsRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(labelsEndBarrier)
                    },
            )

            Box(
                modifier = Modifier
                    .constrainAs(valuesRef) {
                        // Together with fillToConstraints, the values box is bounded by the gap's
                        // end and the parent's end, so its width is whatever the labels leave
                        // free.
                        linkTo(start = dividerPartsRef.end, end = parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .wrapContentWidth(),
            ) {
                // hideValues is the inverse of isPaymentSourceEnabled, so a disabled payment
                // source hides those values.
                ReceiptPaperValues(
                    row = dateRow,
                    towardsRow = towardsRow,
                    fromRow = payerRow,
                    toRow = receiverRow,
                    payerRow = memberRow,
                    receipt = receiptUtoPart,
                    hideValues = !isPaymentSourceEnabled,
                    onPaymentSourceFieldClicked = onPaymentSourceFieldClicked,
                    onPaymentSourceSelected = onPaymentSourceSelected,
                )
            }
        }

        Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
        // showInfo is true only when an original formatted amount exists. The amount text is
        // formatSignedAmount's result, a space, then CurrencyCode.EUR.currencyCode. For example, a
        // formatted result of "-12,50" becomes "-12,50" followed by a space and that code. The
        // third argument tells formatSignedAmount whether additional account info is present.
        ReceiptPaperAmount(
            showSelfPayment = receiptUtoPart.isSelfPayment,
            showInfo = receiptUtoPart.originalAmountFormatted != null,
            amount = "${
                receiptViewItem.formatSignedAmount(
                    receiptUtoPart.amount,
                    emitterId,
                    additionalAccountInfo != null,
                )
            } ${CurrencyCode.EUR.currencyCode}",
            amountStyle = receiptViewItem.amountStyle(),
            amountColor = receiptViewItem.amountColor(emitterId),
            originalAmount = receiptUtoPart.originalAmountFormatted,
            originalAmountStyle = receiptViewItem.originalAmountStyle(),
            originalAmountColor = receiptViewItem.originalAmountColor(emitterId),
            onInfoClicked = onInfoClicked,
            receiptContext = receiptContext,
        )
        Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
    }
}

@Preview
@Composable
private fun ReceiptPaperPreview() {
    ElectrumTheme {
    }
}
