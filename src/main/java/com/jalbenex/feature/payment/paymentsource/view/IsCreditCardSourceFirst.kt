/*
 * Predicate that matches payment sources that are CreditCard or CreditCardV2; its test is
 * identical to IsCreditCardSourceSecond.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource

internal object IsCreditCardSourceFirst : (PaymentSource) -> Boolean {

    override fun invoke(source: PaymentSource) = source is CreditCard || source is CreditCardV2
}
