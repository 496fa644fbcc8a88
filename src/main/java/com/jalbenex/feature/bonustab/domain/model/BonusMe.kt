/*
 * Domain snapshot of the member's bonus: opt-out flag, amounts, transaction counts against
 * thresholds, sync time and referees.
 */
package com.jalbenex.feature.bonustab.domain.model

import org.joda.time.LocalDateTime

/**
 * initialBonus and referees default to zero and an empty list, so a mapper can leave them out.
 */
data class BonusMe(
    val isBonusPrimeOptOut: Boolean,
    val currentBonus: Float,
    val initialBonus: Float = 0F,
    val missingTransactionCount: Int,
    val pendingTransactionCount: Int,
    val thresholdTransaction: Int,
    val thresholdAmount: Float,
    val syncedAt: LocalDateTime,
    val referees: List<BonusReferee> = emptyList()
) {
    /**
     * The empty companion lets extension functions be declared on BonusMe.Companion.
     */
    companion object
}
