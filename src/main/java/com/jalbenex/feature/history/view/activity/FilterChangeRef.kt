/*
 * Function object that forwards each HistoryFilters value it receives straight to the activity's
 * applyFilters.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.model.filters.HistoryFilters

internal class FilterChangeRef(private val activity: HistoryActivity) : (HistoryFilters) -> Unit {
    override fun invoke(filters: HistoryFilters) {
        activity.applyFilters(filters)
    }
}
