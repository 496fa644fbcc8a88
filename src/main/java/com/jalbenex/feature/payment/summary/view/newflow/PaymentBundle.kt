/*
 * Declares the values a payment needs (label, amount, source, recipient, enabled flag, pay params)
 * as read-only properties.
 */
package com.jalbenex.feature.payment.summary.view.newflow

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.payment.model.recipient.Recipient

/** Parameters needed to create a payment */
interface PaymentBundle {
    val label: String?
    val amount: Float
    val paymentSource: PaymentSource
    val recipient: Recipient
    val isEnabled: Boolean
    val payParams: SummaryPayParams
}
