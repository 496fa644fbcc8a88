/*
 * Fetches a card's recent history from the network-named repository. Each call builds an
 * Elasticsearch query whose two clauses must both match: createdAt on or after the previous
 * midnight, and card.id equal to the requested card. The query is then passed to getCardHistory.
 * The window start is recomputed on every execute, so it moves forward with the current date.
 */
package com.jalbenex.feature.lydiacard.domain.usecase

import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.printIsoOffset
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import com.jalbenex.core.json.elasticsearch.query.Bool
import com.jalbenex.core.json.elasticsearch.query.MustArray
import com.jalbenex.core.json.elasticsearch.query.Query
import com.jalbenex.core.json.elasticsearch.query.addStringRange
import com.jalbenex.core.json.elasticsearch.query.addTermString
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.model.LydiaCardHistory
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCardHistory
import javax.inject.Inject
import javax.inject.Named

class GetLydiaCardHistoryImpl @Inject constructor(@Named("network") private val repository: LydiaCardRepository) : GetLydiaCardHistory() {
    /**
     * The nesting is query, then bool, then must, so every clause added inside MustArray has to
     * match; a new filter belongs in that array.
     */
    private fun buildQuery(params: Params) = ElasticSearchObject("").apply {
        children.add(Query().apply {
            children.add(Bool().apply {
                children.add(MustArray {
                    addStringRange(rangeElementName = "createdAt", gte = startOfDayTimestamp())
                    addTermString("card.id", params.card.id)
                })
            })
        })
    }.toJsonElement()

    /**
     * Midnight of the previous day, in nowInDefaultZone()'s offset. Run at 14:30 on day D, it gives 00:00 on
     * day D-1, so the query covers yesterday and today.
     */
    private fun startOfDayTimestamp(): String {
        val startOfDay = nowInDefaultZone()
            .minusDays(1)
            .withMillisOfDay(0)
        return startOfDay.printIsoOffset()
    }

    override suspend fun execute(params: Params): LydiaCardHistory =
        repository.getCardHistory(buildQuery(params))
}
