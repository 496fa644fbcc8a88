/*
 * Summary of upcoming debits: a total amount plus the list of debits. With no arguments, the total
 * is 0 and the list is empty.
 */
package com.jalbenex.feature.history.model

import org.joda.time.LocalDateTime

data class UpComingStats(
    val totalAmount: Float = 0f,
    val upComingDebits: List<UpComingDebit> = emptyList()
) {
    /**
     * nextDate and nextAmount may be null. When not given, hasEnoughFunds is true and
     * sourceAccountId and isLydiaAccount are null.
     */
    data class UpComingDebit(
        val key: String,
        val name: String,
        val nextDate: LocalDateTime?,
        val nextAmount: Float?,
        val cardId: String?,
        val mandateId: String?,
        val recurringContextType: String,
        val recurringContextValue: String,
        val merchantLogoUrl: String?,
        val hasEnoughFunds : Boolean = true,
        val sourceAccountId : Long? = null,
        val isLydiaAccount: Boolean? = null
    )
}
