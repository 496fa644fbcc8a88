/*
 * Counts received peer-to-peer collection entries on LYDIA means, leaving out self-payments. It
 * builds an Elasticsearch-style JSON query and reads the total from the response.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import com.jalbenex.core.json.elasticsearch.query.Bool
import com.jalbenex.core.json.elasticsearch.query.MustArray
import com.jalbenex.core.json.elasticsearch.query.MustNot
import com.jalbenex.core.json.elasticsearch.query.Query
import com.jalbenex.core.json.elasticsearch.query.Sort
import com.jalbenex.core.json.elasticsearch.query.addFrom
import com.jalbenex.core.json.elasticsearch.query.addSize
import com.jalbenex.core.json.elasticsearch.query.addSort
import com.jalbenex.core.json.elasticsearch.query.addTermBool
import com.jalbenex.core.json.elasticsearch.query.addTermString
import com.jalbenex.core.json.elasticsearch.query.addTerms
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.domain.usecase.GetP2PCounts
import javax.inject.Inject

class GetP2PCountsImpl @Inject constructor(
    @Network
    private val historyRepository: HistoryRepository
) : GetP2PCounts() {
    override suspend fun run(params: Unit): Int? {
        val jsonQuery = ElasticSearchObject("").apply {
            addFrom(0)
            // Only one hit is requested, because the result comes from the response total, not
            // from the returned hits.
            addSize(1)
            // The sort only orders that single hit and does not affect the count.
            addSort(Sort("createdAt"))
            children.add(Query().apply {
                children.add(Bool().apply {
                    // Excludes every entry whose selfPayment flag is true.
                    children.add(MustNot().apply {
                        addTermBool("selfPayment", true)
                    })
                    // Both terms must hold. The type must be one of the two collect values, and
                    // receiver.type must equal the LYDIA code.
                    children.add(MustArray().apply {
                        addTerms("type", listOf("p2p_collect", "p2p_collect_acquiring"))
                        addTermString("receiver.type", MeansType.LYDIA.code)
                    })
                })
            })
        }.toJsonElement()
        // A null total in the response is returned as null.
        return historyRepository.getHistoryES(jsonQuery).total
    }
}
