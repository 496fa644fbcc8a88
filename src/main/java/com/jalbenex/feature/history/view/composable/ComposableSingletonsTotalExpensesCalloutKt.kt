package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable
import com.jalbenex.feature.history.view.helper.totalExpenses

// Shared composable lambda used by the total expenses callout preview.
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsTotalExpensesCalloutKt {
    @JvmField
    val calloutPreviewContent: @Composable () -> Unit = {
        TotalExpensesCallout(historyTotalExpenses = totalExpenses)
    }
}
