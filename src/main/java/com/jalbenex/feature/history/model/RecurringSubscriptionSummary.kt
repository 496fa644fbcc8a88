package com.jalbenex.feature.history.model

import org.joda.time.LocalDateTime

/**
 * A recurring card payment (subscription) found in the history: its last debit and the next one
 * expected. nextDate is null when no next debit is known.
 */
data class RecurringSubscriptionSummary(
    val key: String,
    val name: String,
    val nextDate: LocalDateTime?,
    val nextAmount: Float,
    val lastDate: LocalDateTime,
    val lastAmount: Float,
    val cardId: String,
    val recurringContextType: String,
    val merchantLogoUrl: String?,
)
