/*
 * Pairs a contributor with an amount and a payment state that may be null.
 */
package com.jalbenex.feature.payment.model

import com.jalbenex.feature.account.model.Contributor

data class UserToPay(
    val amount: Float,
    val contributor: Contributor,
    val paymentState: PaymentState?
)
