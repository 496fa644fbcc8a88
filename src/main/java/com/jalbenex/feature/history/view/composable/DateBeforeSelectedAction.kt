/*
 * Forwards a picked date, which may be null, to updateFiltersState wrapped in a
 * DateBeforeFilterUpdate, so that only the before bound changes.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import org.joda.time.LocalDateTime

class DateBeforeSelectedAction(private val uiState: MutableState<HistoryFiltersUIState>) :
    (LocalDateTime?) -> Unit {

    override fun invoke(time: LocalDateTime?) =
        uiState.updateFiltersState(DateBeforeFilterUpdate(time, uiState))
}
