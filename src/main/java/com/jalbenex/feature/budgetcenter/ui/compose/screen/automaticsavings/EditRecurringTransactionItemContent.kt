package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Edit Recurring Transaction Item Content
 */
object EditRecurringTransactionItemContent {
    // Renders the same shimmer placeholder for every index; the index itself is not used
    val renderItem: @Composable LazyItemScope.(index: Int) -> Unit = {
        EditRecurringTransactionShimmerItem()
    }
}
