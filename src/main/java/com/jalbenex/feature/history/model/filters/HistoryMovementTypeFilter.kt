/*
 * Builds the movement-type query condition from the selection, listing the chosen types or, in
 * exclusion mode, their complement; returns null when all are selected.
 */
package com.jalbenex.feature.history.model.filters

import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryMovementTypeFilter(
    val areAllMovementTypeSelected: Boolean = true,
    val movementTypes: List<HistoryMovementType> = emptyList(),
    val excludeMovementTypesForQuery: Boolean = false,
) : HistoryFilter {
    fun isFiltered() = this != HistoryMovementTypeFilter()

    /**
     * Explicit selection with no types; it differs from the default, so isFiltered is true too.
     */
    fun isEmptySelection() = movementTypes.isEmpty() && areAllMovementTypeSelected.not()

    fun toCondition() = if (areAllMovementTypeSelected.not()) {
        HistoryElasticSearchCondition.HistoryMovementTypeExtraFilter(
            // When excluding, the query gets every type except the selected ones
            movementTypes = if (excludeMovementTypesForQuery) {
                // Example: selecting FEE and ATM leaves the other twelve of the fourteen entries.
                HistoryMovementType.entries.minus(movementTypes.toSet())
            } else {
                movementTypes
            },
            excludeMovementTypes = excludeMovementTypesForQuery,
        )
    } else {
        null
    }
}
