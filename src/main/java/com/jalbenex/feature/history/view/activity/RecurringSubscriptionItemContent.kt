/*
 * Renders one full-width recurring subscription row for a lazy-list index. It takes the summary
 * from a fixed list and gives every row the same click callback.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.history.model.RecurringSubscriptionSummary

private class RecurringSubscriptionItemContent(
    private val summaries: List<RecurringSubscriptionSummary>,
    private val onClick: () -> Unit
) {
    @Composable
    fun renderSubscriptionItem(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within summaries, or this lookup throws.
        val summary = summaries[index]
        RecurringSubscriptionItem(
            modifier = Modifier.fillMaxWidth(),
            subscriptionSummary = summary,
            onRecurringSubscriptionClick = onClick
        )
    }
}
