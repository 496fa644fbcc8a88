/*
 * Builds an Elasticsearch-style JSON query that narrows history to card-payment events of one
 * account. It then sends the query to the checkpoint repository injected under the "network" name
 * and maps the reply with AccountCardTransactionHistory.fromDto. The query is built as nested
 * child objects and turned into a JSON element with toJsonElement just before the repository call.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import com.jalbenex.core.json.elasticsearch.query.Bool
import com.jalbenex.core.json.elasticsearch.query.MustArray
import com.jalbenex.core.json.elasticsearch.query.Query
import com.jalbenex.core.json.elasticsearch.query.addTermString
import com.jalbenex.core.json.elasticsearch.query.addTerms
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.checkpoints.data.AccountCheckpointRepository
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCardTransactionHistory
import javax.inject.Inject
import javax.inject.Named

class GetAccountCardTransactionHistory @Inject constructor(
    @Named("network")
    private val duoAccountCheckpointNetworkRepository: AccountCheckpointRepository
) : SingleUseCase<GetAccountCardTransactionHistory.Params, AccountCardTransactionHistory>() {

    override suspend fun execute(params: Params): AccountCardTransactionHistory {
        // Card payments emitted by the given account: query -> bool -> must
        val esObject = ElasticSearchObject("").apply {
            children.add(
                Query().apply {
                    children.add(
                        Bool().apply {
                            children.add(
                                MustArray().apply {
                                    // A single terms clause accepts either of the two payment
                                    // values, so both kinds of card payment come back in one
                                    // request.
                                    addTerms(
                                        terms = listOf(EVENT_TYPE_LYDIA_CARD_PAYMENT_MARQ, EVENT_TYPE_LYDIA_CARD_PAYMENT)
                                    )
                                    // The account label is matched against emitter.id and
                                    // meansCode against emitter.type, and every entry in the must
                                    // array has to hold, so results must satisfy the terms clause
                                    // and both term clauses together.
                                    addTermString(term = EMITTER_ID, params.account.label)
                                    addTermString(FIELD_EMITTER_TYPE, params.account.meansCode)
                                }
                            )
                        }
                    )
                }
            )
        }

        // There is no try block here, so any exception from getFilteredHistory or fromDto
        // propagates out of execute to the caller.
        return AccountCardTransactionHistory.fromDto(
            duoAccountCheckpointNetworkRepository.getFilteredHistory(esObject.toJsonElement())
        )
    }

    data class Params(
        val account: ActiveAccount
    )

    private companion object {
        private const val FIELD_EMITTER_TYPE = "emitter.type"
        private const val EMITTER_ID = "emitter.id"

        private const val EVENT_TYPE_LYDIA_CARD_PAYMENT_MARQ = "lydia_card_marqeta_payment"

        private const val EVENT_TYPE_LYDIA_CARD_PAYMENT = "lydia_card_payment"
    }
}
