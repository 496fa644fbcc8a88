/*
 * Builds a HistoryFilters transformation that sets the after bound of the date filter from a
 * picked date and marks the date as custom.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.core.extension.ceilToMaximum
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import org.joda.time.LocalDateTime

class DateAfterFilterUpdate(
    private val time: LocalDateTime?,
    private val uiState: MutableState<HistoryFiltersUIState>
) : (HistoryFilters) -> HistoryFilters {

    override fun invoke(historyFilters: HistoryFilters): HistoryFilters = historyFilters.run {
        val dateFilter = uiState.value.historyFilters.dateFilter
        // A null time clears the after bound but still sets isCustomDate to true, while a non-null
        // time goes through ceilToMaximum before it is stored.
        val filter = dateFilter.copy(after = time?.ceilToMaximum(), isCustomDate = true)
        copy(dateFilter = filter)
    }
}
