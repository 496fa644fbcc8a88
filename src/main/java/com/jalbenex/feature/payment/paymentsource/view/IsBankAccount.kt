/*
 * Predicate that is true only for payment sources that are BankAccount instances.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.BankAccount

internal object IsBankAccount : (PaymentSource) -> Boolean {

    override fun invoke(source: PaymentSource) = source is BankAccount
}
