/*
 * Renders the spendings summary widget from the activity's provider, feeding it the
 * spendingsSummaryState slice of the current UI state over a background darkened by the glow
 * alpha. A click on the summary opens it, and an item click passes the item's index to
 * openConfiguration.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.core.darkenBackground
import com.jalbenex.home.bank.ui.model.BankHomeUIState

internal class SpendingsSummaryRenderer(
    private val activityRef: BankHomeActivity,
    private val glowAlpha: State<Float>,
    private val uiState: State<BankHomeUIState>,
) {
    @Composable
    fun RenderSpendingsSummary(modifier: Modifier) {
        activityRef.spendingsSummaryWidgetProvider.RenderWidget(
            modifier = modifier
                .darkenBackground(glowAlpha.value, BankHomeActivity.backgroundColor),
            states = uiState.value.spendingsSummaryState,
            onClick = {
                activityRef.openSpendingsSummary()
            },
            onItemClick = { index ->
                activityRef.openConfiguration(index)
            },
        )
    }
}
