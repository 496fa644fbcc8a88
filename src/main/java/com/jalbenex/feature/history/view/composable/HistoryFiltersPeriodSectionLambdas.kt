package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable
import com.jalbenex.core.extension.nowInDefaultZone
import org.joda.time.LocalDateTime

/**
 * startDate is the current local time; the two ranges come from separate nowInDefaultZone() calls.
 */
internal val periodSectionLambda: @Composable () -> Unit = {
    HistoryFiltersPeriodSection(
        minDate = nowInDefaultZone(),
        startDate = LocalDateTime(),
        onStartDateSelected = {},
        onEndDateSelected = {},
    )
}
