/*
 * Holds the saved amounts as a nested list: months, each with its amounts per purpose.
 */
package com.jalbenex.feature.history.model

/**
 * Amounts saved, month by month, split by purpose.
 */
data class HistoryTotalSaved(
    val months: List<HistoryTotalSavedMonth>,
) {
    /**
     * Each month keeps its purposes in the order of the list it is given.
     */
    data class HistoryTotalSavedMonth(
        val month: String,
        val purposes: List<HistoryTotalSavedMonthPurpose>,
    ) {
        /**
         * purpose is null when the server sends a purpose no entry matches.
         */
        data class HistoryTotalSavedMonthPurpose(
            val purpose: TotalSavedMonthPurpose?,
            val amount: Float,
        ) {
            /**
             * Read-only alias that returns amount unchanged.
             */
            val sum: Float
                get() = amount
        }
    }
}
