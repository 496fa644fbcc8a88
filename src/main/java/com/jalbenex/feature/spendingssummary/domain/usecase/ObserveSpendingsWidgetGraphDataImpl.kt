/*
 * Produces the graph data shown on the spendings widget, gated on access. It combines the card
 * stream (adapted from a reactive Flowable), the filtered graph data and the feature-access flag,
 * and re-evaluates on every emission of any of them. Data passes through only when the user has
 * the feature or owns at least one card, and each summary is trimmed to its most recent periods.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveHasAccessToMMBPlusFeature
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryState
import com.jalbenex.feature.spendingssummary.api.domain.usecase.ObserveSpendingWidgetGraphData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class ObserveSpendingsWidgetGraphDataImpl @Inject constructor(
    private val observeLydiaCards: ObserveLydiaCards,
    private val observeSpendingFilteredGraphData: ObserveSpendingFilteredGraphData,
    private val observeHasAccessToMMBPlusFeature: ObserveHasAccessToMMBPlusFeature
) : ObserveSpendingWidgetGraphData() {

    override suspend fun execute(params: Unit): Flow<List<SpendingsSummaryState>> {
        return combine(
            observeLydiaCards.buildFlowable(Unit).asFlow(),
            observeSpendingFilteredGraphData.execute(Unit),
            observeHasAccessToMMBPlusFeature.execute(Unit)
        ) { lydiaCards, spendingsGraphData, hasAccessToMMBPlusFeature ->
            if (hasAccessToMMBPlusFeature || lydiaCards.isNotEmpty()) {
                // Only periods are replaced; every other field of the state and summary is kept
                // through copy. With periods p1..p6, takeLast(4) keeps p3..p6, and a list of four
                // or fewer periods is left unchanged.
                spendingsGraphData.map {
                    it.copy(
                        // On the widget only display the last 4 periods
                        it.spendingsSummary.copy(periods = it.spendingsSummary.periods.takeLast(4))
                    )
                }
            } else {
                // With no access and no cards, an empty list is still emitted, so collectors
                // receive an update rather than keeping stale data.
                emptyList()
            }
        }
    }
}
