/*
 * Predicate that is true when a payment source is a MainAccount or a SubAccount; every other type
 * yields false.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount

internal object IsMainOrSubAccount : (PaymentSource) -> Boolean {

    override fun invoke(source: PaymentSource) = source is MainAccount ||
        source is SubAccount
}
