/*
 * Immutable reward state whose constructor defaults give a zero sum, no date, no cards and no
 * payment source.
 */
package com.jalbenex.feature.reward

import com.jalbenex.core.models.paymentsource.PaymentSource
import org.joda.time.LocalDate

data class RewardState(
    val rewardSum: Float = 0f,
    val fromDate: LocalDate? = null,
    val lydiaCards: List<Any> = emptyList(),
    val targetPaymentSource: PaymentSource? = null
) {
    /**
     * Computed on each read, so it follows lydiaCards in every copy.
     */
    val hasLydiaCards: Boolean
        get() = lydiaCards.isNotEmpty()
}
