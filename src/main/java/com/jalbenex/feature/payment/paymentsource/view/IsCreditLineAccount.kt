/*
 * Predicate that is true only when a payment source is a CreditLineAccount instance.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.creditline.model.CreditLineAccount

internal object IsCreditLineAccount : (PaymentSource) -> Boolean {

    override fun invoke(source: PaymentSource) = source is CreditLineAccount
}
