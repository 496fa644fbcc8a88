/*
 * Immutable data for an automatic top-up: the account, the float amount and the payment source.
 */
package com.jalbenex.feature.payment.summary.model

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.account.LydiaAccount

data class AutomaticTopUpEvent(
    val account: LydiaAccount,
    val amount: Float,
    val paymentSource: PaymentSource,
)
