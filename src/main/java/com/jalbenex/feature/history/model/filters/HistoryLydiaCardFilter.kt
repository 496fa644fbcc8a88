/*
 * Maps the card selection to an optional search condition; the all-selected default means no
 * filtering and yields no condition.
 */
package com.jalbenex.feature.history.model.filters

import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryLydiaCardFilter(
    val areAllCardsSelected: Boolean = true,
    val cardIDs: List<String> = emptyList(),
) : HistoryFilter {
    /**
     * True when any field differs from the defaults.
     */
    fun isFiltered() = this != HistoryLydiaCardFilter()

    fun toCondition() = if (areAllCardsSelected.not()) {
        HistoryElasticSearchCondition.LydiaCardCondition(cardIDs = cardIDs)
    } else {
        null
    }
}
