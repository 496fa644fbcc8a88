/*
 * Paging and totals for a history result, defaulting to 100 per page, zero counts and no oldest
 * date.
 */
package com.jalbenex.feature.transaction.model

import java.util.Date

data class HistoryInfo(
    val nbByPage: Int = 100,
    val nbResult: Int = 0,
    val oldestResult: Date? = null,
    val totalResult: Float = 0.0f,
    val totalResultCredit: Float = 0.0f,
    val totalResultDebit: Float = 0.0f
)
