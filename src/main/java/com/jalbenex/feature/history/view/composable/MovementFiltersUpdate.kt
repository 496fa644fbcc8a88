package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import com.jalbenex.feature.history.view.model.HistoryMovement

/**
 * Scope and type filters are rebuilt from the state's current value, not from the incoming
 * filters. Only the other fields come from the argument.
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
            movementScopeFilter = state.readUiStateValue().filters.movementScopeFilter
                .copy(
                    allSelected = allScopesSelected,
                    selectedScopes = if (allScopesSelected) {
                        emptyList()
                    } else {
                        // Movements without a scope are dropped, so this list can be shorter than
                        // the selection.
                        selectedMovements.mapNotNull(HistoryMovement::scope)
                    }
                ),
            movementTypeFilter = state.readUiStateValue().filters.movementTypeFilter
                .copy(
                    allSelected = allTypesSelected,
                    selectedTypes = if (allTypesSelected) {
                        emptyList()
                    } else {
                        // Movements without a type are dropped here too.
                        movementTypes.mapNotNull(HistoryMovement::type)
                    }
                )
        )
}
