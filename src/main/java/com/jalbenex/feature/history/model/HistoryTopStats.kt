/*
 * Holds per-category card statistics and derives two summaries across all categories: the debit
 * with the largest absolute amount and the three merchants with the most transactions. Both are
 * computed once, when the object is built from the list.
 */
package com.jalbenex.feature.history.model

import kotlin.math.abs

data class HistoryTopStats(val topStatsPerCategories: List<HistoryTopStatsPerCategory> = emptyList()) {

    /**
     * Categories with null or empty debit lists are skipped, and amounts are compared by absolute
     * value, so -80.0 beats 50.0; the result is null when no category has debits.
     */
    val topLydiaCardDebit: HistoryTopStatsPerCategory.HistoryTopLydiaCardDebit? =
        topStatsPerCategories
            .asSequence()
            .filterNot { it.topLydiaCardDebit.isNullOrEmpty() }
            .map { it.topLydiaCardDebit ?: emptyList() }
            .flatten()
            .maxByOrNull { abs(it.amount) }

    /**
     * A merchant listed in two categories counts as two separate entries, ties keep category order
     * because the sort is stable, and fewer than three merchants give a shorter list.
     */
    val topThreeMerchants: List<HistoryTopStatsPerCategory.HistoryTopLydiaCardMerchant> =
        topStatsPerCategories
            .asSequence()
            .filterNot { it.topLydiaCardMerchant.isNullOrEmpty() }
            .map { it.topLydiaCardMerchant ?: emptyList() }
            .flatten()
            .sortedByDescending { it.numberOfTransactions }
            .take(3)
            .toList()

    data class HistoryTopStatsPerCategory(
        val categoryName: String,
        val topLydiaCardDebit: List<HistoryTopLydiaCardDebit>?,
        val topLydiaCardMerchant: List<HistoryTopLydiaCardMerchant>?
    ) {
        data class HistoryTopLydiaCardDebit(
            val merchantName: String,
            val amount: Double
        )

        data class HistoryTopLydiaCardMerchant(
            val merchantName: String,
            val numberOfTransactions: Int
        )
    }

}
