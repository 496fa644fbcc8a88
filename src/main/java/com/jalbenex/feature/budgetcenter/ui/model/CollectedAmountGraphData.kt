package com.jalbenex.feature.budgetcenter.ui.model

import org.joda.time.LocalDateTime

/**
 * Model of one collected amount bar of the graph.
 *
 * @property maxCollectedAmount Max collected amount that should be replicated in the graph.
 * @property label Label of the collected amount bar.
 * @property barHeight Bar height.
 * @property collectedAmount Amount that is displayed.
 * @property month Month for which the amount has been collected.
 */
data class CollectedAmountGraphData(
    val maxCollectedAmount: Float,
    val collectedAmount: Float,
    val month: LocalDateTime,
) {
    /**
     * A zero amount still gets height 1, which also avoids 0/0 when the max is zero.
     */
    val barHeight = if (collectedAmount == 0f) 1.0f else {
        // Scales so the max amount reaches 130: an amount of 100 with a max of 200 gives 65.
        BAR_MAX_HEIGHT * collectedAmount / maxCollectedAmount
    }

    /**
     * toInt truncates, so 12.9 shows as "+ 12 €".
     */
    val label = "+ ${collectedAmount.toInt()} €"

    companion object {
        private const val BAR_MAX_HEIGHT = 130
    }
}
