/*
 * Holds the history filter screen state: the chosen filters, every card and movement option, and
 * the main account's creation date, which defaults to the current time. Three getters turn the
 * filters into concrete lists and recompute on each read. Each returns every matching option when
 * its "all selected" flag is set, and otherwise maps the selected IDs or values back to items.
 */
package com.jalbenex.feature.history.view.model

import com.jalbenex.core.extension.now
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.history.model.filters.HistoryFilters
import org.joda.time.LocalDateTime

data class HistoryFiltersUIState(
    val historyFilters: HistoryFilters = HistoryFilters(),
    val allLydiaCards: List<LydiaCardV2> = listOf(),
    val allMovement: List<HistoryMovement> = HistoryMovement.all,
    val mainAccountCreationDate: LocalDateTime = now()
) {

    val filteredLydiaCards: List<LydiaCardV2>
        get() = allLydiaCards.takeIf {
            historyFilters.lydiaCardFilter.areAllCardsSelected
        } ?: historyFilters.lydiaCardFilter.cardIDs.map { selected ->
            allLydiaCards.first {
                it.id == selected
            }
        }

    /**
     * When all scopes are selected, only SCOPE-family movements are kept; the type getter below
     * does the same for the TYPE family.
     */
    val filteredScopeMovements: List<HistoryMovement>
        get() = if (historyFilters.movementScopeFilter.areAllMovementScopeSelected) {
            allMovement.filter {
                it.family == HistoryMovement.HistoryMovementFamily.SCOPE
            }
        } else {
            historyFilters.movementScopeFilter.movementScopes.map {
                HistoryMovement.fromScope(it)
            }
        }

    val filteredTypeMovements: List<HistoryMovement>
        get() = if (historyFilters.movementTypeFilter.areAllMovementTypeSelected) {
            allMovement.filter {
                it.family == HistoryMovement.HistoryMovementFamily.TYPE
            }
        } else {
            historyFilters.movementTypeFilter.movementTypes.map {
                HistoryMovement.fromType(it)
            }
        }
}
