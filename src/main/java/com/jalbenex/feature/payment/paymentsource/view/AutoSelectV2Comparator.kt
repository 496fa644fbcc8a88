/*
 * Sorts AccountV2 sources by their order value and places every other source after them.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.account.AccountV2

class AutoSelectV2Comparator : Comparator<PaymentSource> {

    /**
     * Non-AccountV2 sources all tie at Int.MAX_VALUE and return 0.
     */
    override fun compare(o1: PaymentSource, o2: PaymentSource) = compareValues(
        when (o1) {
            is AccountV2 -> o1.order
            else -> Int.MAX_VALUE
        },
        when (o2) {
            is AccountV2 -> o2.order
            else -> Int.MAX_VALUE
        }
    )
}
