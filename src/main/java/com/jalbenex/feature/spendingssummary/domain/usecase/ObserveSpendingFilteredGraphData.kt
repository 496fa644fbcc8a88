/*
 * Builds a filtered view of the graph-data stream from ObserveSpendingsGraphData. Each item in
 * every emitted list is rebuilt, and its summary periods are narrowed using that item's own filter
 * state. Filtering runs again on every upstream emission. Everything except the periods is carried
 * over unchanged through copy.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsGraphData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveSpendingFilteredGraphData @Inject constructor(
    private val observeSpendingGraphData: ObserveSpendingsGraphData,
) : FlowableUseCase<Unit, List<SpendingsGraphData>>() {

    // Keeps only the periods of the selected interval and, when categories are selected,
    // only their categorized periods.
    override suspend fun run(params: Unit): Flow<List<SpendingsGraphData>> {
        return observeSpendingGraphData.run(Unit).map { spendingsGraphDatas ->
            spendingsGraphDatas.map { spendingsGraphData ->
                spendingsGraphData.copy(
                    spendingsSummary = spendingsGraphData.spendingsSummary.copy(
                        periods = spendingsGraphData.spendingsSummary.periods
                            .filter { period ->
                                period.interval == spendingsGraphData.filtersState.interval
                            }
                            .map { period ->
                                if (spendingsGraphData.filtersState.selectedCategories.isEmpty()) {
                                    // An empty category selection means there is no category
                                    // filter, so the period keeps all of its categorized periods.
                                    period
                                } else {
                                    // For example, with selected ids 2 and 5, categorized periods
                                    // with categoryId 2 or 5 stay and one with id 7 is dropped; a
                                    // period whose list ends up empty is still kept.
                                    period.copy(
                                        categorizedPeriods = period.categorizedPeriods.filter { categorizedRawPeriod ->
                                            spendingsGraphData.filtersState.selectedCategories.any {
                                                categorizedRawPeriod.categoryId == it.id
                                            }
                                        }
                                    )
                                }
                            }
                    )
                )
            }
        }
    }
}
