/*
 * Builds the transformation applied to history filters when movement selections change. It
 * rewrites both the scope filter and the type filter from the chosen movements and the two
 * all-selected flags.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import com.jalbenex.feature.history.view.model.HistoryMovement

/**
 * Both sub-filters are copied from state.value, not from the filters argument. Their other fields
 * therefore come from the held state, while the top-level fields come from the argument.
 */
internal class MovementFiltersUpdate(
    private val allScopesSelected: Boolean,
    private val selectedMovements: List<HistoryMovement>,
    private val allTypesSelected: Boolean,
    private val movementTypes: List<HistoryMovement>,
    private val state: MutableState<HistoryFiltersUIState>
) : (HistoryFilters) -> HistoryFilters {
    // A fully selected filter keeps no explicit selection list.
    override fun invoke(filters: HistoryFilters): HistoryFilters =
        filters.copy(
            movementScopeFilter = state.value.historyFilters.movementScopeFilter
                .copy(
                    areAllMovementScopeSelected = allScopesSelected,
                    movementScopes = if (allScopesSelected) {
                        emptyList()
                    } else {
                        // Movements with a null scope are dropped. For example, three selected
                        // movements where one has no scope yield two scopes.
                        selectedMovements.mapNotNull(HistoryMovement::scope)
                    }
                ),
            movementTypeFilter = state.value.historyFilters.movementTypeFilter
                .copy(
                    areAllMovementTypeSelected = allTypesSelected,
                    movementTypes = if (allTypesSelected) {
                        emptyList()
                    } else {
                        // Types follow the same rule: null types are left out, and duplicates are
                        // kept as given.
                        movementTypes.mapNotNull(HistoryMovement::type)
                    }
                )
        )
}
