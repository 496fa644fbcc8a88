/*
 * Adapts an account-selection callback into a filter update. Each call builds an
 * AccountFilterApplier from the given accounts and hands it, with the captured state and callback,
 * to invokeApplyFilters.
 */
package com.jalbenex.feature.history.view.composable

import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.filters.HistoryFilters

internal class AccountSelectionHandler(
    private val state: HistoryUIState,
    private val onFiltersChanged: (HistoryFilters) -> Unit,
) : (List<ActiveAccount>, Boolean) -> Unit {
    override fun invoke(
        activeAccounts: List<ActiveAccount>,
        isSelected: Boolean,
    ) = applyAccountFilter(activeAccounts, isSelected)

    /**
     * The state passed at construction is the one used on every call, not any later state.
     */
    private fun applyAccountFilter(
        activeAccounts: List<ActiveAccount>,
        @Suppress("UNUSED_PARAMETER") isSelected: Boolean,
    ) = invokeApplyFilters(
        state,
        onFiltersChanged,
        AccountFilterApplier(activeAccounts),
    )
}
