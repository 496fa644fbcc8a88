/*
 * Wraps the free-text search term in a condition; the condition is built even when the text is
 * null.
 */
package com.jalbenex.feature.history.model.filters

import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistorySearchFilter(val text: String? = null) : HistoryFilter {
    fun toCondition() = HistoryElasticSearchCondition.SearchCondition(
        term = text,
    )
}
