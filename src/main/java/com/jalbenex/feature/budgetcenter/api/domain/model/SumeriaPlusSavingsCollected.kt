/*
 * Domain view of a collected-savings record: previous and current amounts as strings, plus an
 * animation-played flag.
 */
package com.jalbenex.feature.budgetcenter.api.domain.model

data class SumeriaPlusSavingsCollected(
    val id: Int,
    val lastSeenCollectedAmount: String,
    val currentCollectedAmount: String,
    val isCurrentCollectedAmountAnimationPlayed: Boolean,
)
