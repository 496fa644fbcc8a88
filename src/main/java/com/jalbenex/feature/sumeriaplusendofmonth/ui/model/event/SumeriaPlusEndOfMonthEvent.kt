/*
 * Closed set of one-off signals for the end-of-month split: already done, loading, or succeeded.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.model.event

sealed interface SumeriaPlusEndOfMonthEvent {
    data object SplitAlreadyDone : SumeriaPlusEndOfMonthEvent
    data object SplitLoading : SumeriaPlusEndOfMonthEvent
    data object SplitSuccess : SumeriaPlusEndOfMonthEvent
}
