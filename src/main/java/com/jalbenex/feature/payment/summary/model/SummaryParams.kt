/*
 * Holds the inputs that open a payment summary. There are four variants: paying a recipient,
 * scanning a QR code, refunding a transaction, or answering a pending transfer request.
 */
package com.jalbenex.feature.payment.summary.model

import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer

internal sealed class SummaryParams {

    /**
     * Only the recipient is required. Emitter, amount and reason default to null.
     */
    data class SummaryPay(
        var recipient: SummaryRecipient,
        var emitter: PaymentEmitter? = null,
        var amount: Float? = null,
        var reason: String? = null,
    ) : SummaryParams()

    /**
     * An object with no fields: every QR code summary shares this single instance.
     */
    object SummaryQRCode : SummaryParams()

    data class SummaryRefund(
        var transaction: Transaction,
    ) : SummaryParams()

    data class SummaryPayRequest(
        var pendingTransfer: PendingTransfer,
    ) : SummaryParams()
}
