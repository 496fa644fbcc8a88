/*
 * Pairs each interval with a string; fromValue reverses the mapping.
 */
package com.jalbenex.feature.spendingssummary.api.domain.model

enum class SpendingsSummaryInterval(val value: String) {
    MONTH("month"),
    WEEK("week");

    companion object {
        /**
         * Matching is exact and case-sensitive, so an unknown string such as "Month" throws
         * NoSuchElementException.
         */
        fun fromValue(value: String): SpendingsSummaryInterval {
            return entries.first { it.value == value }
        }
    }
}
