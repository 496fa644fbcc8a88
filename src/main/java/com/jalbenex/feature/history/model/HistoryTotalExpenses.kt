/*
 * Holds an expense count and total; hasExpenses needs both positive, so 3 expenses totalling 0
 * give false.
 */
package com.jalbenex.feature.history.model

data class HistoryTotalExpenses(val number: Int, val totalAmount: Float) {
    fun hasExpenses() = number > 0 && totalAmount > 0
}
