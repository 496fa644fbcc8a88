/*
 * Replaces the date filter with a range built from a single selected date, keeping the other
 * filter fields.
 */
package com.jalbenex.feature.history.view.composable

import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.floorToMinimumVariant
import com.jalbenex.feature.history.model.filters.HistoryDateFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters
import org.joda.time.LocalDateTime

internal class DateFilterApplier(
    private val selectedDate: LocalDateTime,
) : (HistoryFilters) -> HistoryFilters {
    override fun invoke(filters: HistoryFilters): HistoryFilters =
        filters.copy(
            dateFilter =
                HistoryDateFilter(
                    before = selectedDate.ceilToMaximumVariant(),
                    after = selectedDate.floorToMinimumVariant(),
                ),
        )
}
