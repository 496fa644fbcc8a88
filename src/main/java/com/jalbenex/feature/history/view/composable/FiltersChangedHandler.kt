/*
 * Turns the four-argument filter-change callback into a state update: the arguments are packed
 * into a MovementFiltersUpdate, which updateFiltersState then applies to the held
 * HistoryFiltersUIState.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import com.jalbenex.feature.history.view.model.HistoryMovement

internal class FiltersChangedHandler(
    private val state: MutableState<HistoryFiltersUIState>
) : (
    List<HistoryMovement>,
    List<HistoryMovement>,
    Boolean,
    Boolean
) -> Unit {
    /**
     * The arguments are positional: scope selections, type selections, then the all-scopes flag
     * and the all-types flag. Callers must keep this order, because both lists have the same type
     * and a swap would not be caught.
     */
    override fun invoke(
        selectedMovements: List<HistoryMovement>,
        newMovementTypes: List<HistoryMovement>,
        allScopesSelected: Boolean,
        allTypesSelected: Boolean
    ) {
        // The same state is handed to the update so that it reads the current scope and type
        // filters from state.value.
        state.updateFiltersState(
            MovementFiltersUpdate(
                allScopesSelected = allScopesSelected,
                selectedMovements = selectedMovements,
                allTypesSelected = allTypesSelected,
                movementTypes = newMovementTypes,
                state = state,
            )
        )
    }
}
