/*
 * Holds one composable lambda that renders ReceiptParentPaperContent with the sample item from
 * getReceiptViewItem in the homepage-history context. It passes no payment source, users or update
 * callback, and leaves every action callback as a no-op.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.view.helper.getReceiptViewItem

internal object ComposableSingletonsReceiptParentPaperKt {

    /**
     * rememberPagerState must be called during composition, so the pager state is built inside the
     * lambda with a page count of four rather than held as a field. The amount is shown as
     * reserved, not to collect, and the current user is the payer.
     */
    @JvmField
    var lambda: @Composable () -> Unit = {
        ReceiptParentPaperContent(
            item = getReceiptViewItem(),
            paymentSource = null,
            users = null,
            hasRTLSupport = false,
            isDark = true,
            isPreview = false,
            amountIsHidden = false,
            isCurrentUserAPayer = true,
            receiptContext = ReceiptContext.HOMEPAGE_HISTORY,
            seenByCurrentUserLabel = TextFieldValue("Label Label Label t g d b o p s"),
            seenByCurrentReceiverLabel = "",
            isAmountReserved = true,
            isAmountToCollect = false,
            pagerState = rememberPagerState { 4 },
            currentUserId = 0,
            canDisplayPayerName = true,
            onReceiptViewItemUpdated = null,
            onPaperClick = {},
            onPaymentNdlUsageView = {},
            onItemAttachmentWithType = { item, _ -> },
            onItemAction = {},
            onPaymentMethodAction = {},
            onCopy = {},
            onFraud = {},
            onReportFraud = {},
            onLabelChange = {},
            onDelete = {},
            onSubscriptionOffer = {}
        )
    }

}
