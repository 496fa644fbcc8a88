package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable
import com.jalbenex.core.extension.now2
import org.joda.time.LocalDateTime

/**
 * startDate is the current local time; the two ranges come from separate now2() calls.
 */
internal val periodSectionLambda: @Composable () -> Unit = {
    HistoryFiltersPeriodSection(
        minDate = now2(),
        startDate = LocalDateTime(),
        onStartDateSelected = {},
        onEndDateSelected = {},
    )
}
