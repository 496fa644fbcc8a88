/*
 * Comparator that orders payment sources by the order field of main and sub accounts.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount

class AutoSelectTopUpComparator : Comparator<PaymentSource> {

    /**
     * Any other source maps to Int.MAX_VALUE, so a sub account with order 2 sorts before a card,
     * and two cards compare equal.
     */
    override fun compare(o1: PaymentSource, o2: PaymentSource) = compareValues(
        when (o1) {
            is SubAccount -> o1.order
            is MainAccount -> o1.order
            else -> Int.MAX_VALUE
        },
        when (o2) {
            is SubAccount -> o2.order
            is MainAccount -> o2.order
            else -> Int.MAX_VALUE
        }
    )
}
