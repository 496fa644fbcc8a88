/*
 * Composable contract for drawing the spendings summary widget from a list of states, with
 * separate callbacks for the whole widget and for single items.
 */
package com.jalbenex.feature.spendingssummary.api.domain.ui.binder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryState

interface SpendingsSummaryWidgetProvider {
    /**
     * Emits UI, so it can only be called from a composable context.
     */
    @Composable
    fun RenderWidget(
        modifier: Modifier,
        states: List<SpendingsSummaryState>,
        onClick: () -> Unit,
        onItemClick: (Int) -> Unit
    )

    /**
     * Takes the same inputs as RenderWidget plus a Boolean flag, whose effect each implementation
     * decides.
     */
    @Composable
    fun RenderWidgetWithFlag(
        modifier: Modifier,
        states: List<SpendingsSummaryState>,
        flag: Boolean,
        onClick: () -> Unit,
        onItemClick: (Int) -> Unit
    )
}
