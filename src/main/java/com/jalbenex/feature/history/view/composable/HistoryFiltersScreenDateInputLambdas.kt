/*
 * Renders HistoryFiltersScreenDateInput at full width with empty text, using the period start-date
 * label and placeholder strings from the feature's resources.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.history.impl.R

/**
 * Parameters not passed here fall back to the defaults declared on HistoryFiltersScreenDateInput.
 */
internal val screenDateInputLambda: @Composable () -> Unit = {
    HistoryFiltersScreenDateInput(
        modifier = Modifier.fillMaxWidth(),
        labelRes = R.string.history_adv_search_advanced_filters_period_start_date_title,
        placeholderRes = R.string.history_adv_search_advanced_filters_period_start_date_placeholder,
        text = "",
    )
}
