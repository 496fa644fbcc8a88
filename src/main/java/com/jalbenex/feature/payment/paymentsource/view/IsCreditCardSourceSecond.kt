/*
 * Predicate that is true for CreditCard or CreditCardV2 sources, the same test that
 * IsCreditCardSourceFirst performs.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource

internal object IsCreditCardSourceSecond : (PaymentSource) -> Boolean {

    override fun invoke(source: PaymentSource) = source is CreditCard ||
        source is CreditCardV2
}
