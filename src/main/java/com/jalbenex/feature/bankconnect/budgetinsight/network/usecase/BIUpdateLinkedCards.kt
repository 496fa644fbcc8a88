/*
 * Links credit cards to a bank account on the server. On success it writes that bank id into each
 * card object locally. The card ids are sent as a JSON array. The local change waits for a
 * successful response, so the cards never show a link the server refused.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase

import com.google.gson.Gson
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService
import io.reactivex.Completable
import javax.inject.Inject

class BIUpdateLinkedCards @Inject constructor(
    private val service: LydiaBINetworkService,
    @NetworkGson private val gson: Gson
) : CompletableUseCase<BIUpdateLinkedCards.Params>() {
    override fun buildCompletable(params: Params?): Completable = Completable.create { emitter ->
        params!!
        val json = gson.toJson(params.cards.map { it.id })

        val response = service.updateLinkedCards(params.bankId, json).execute()
        if (response.isSuccessfulResponse()) {
            // Mutates the passed CreditCard instances in place, so any caller holding them sees
            // the new budgetInsightAccountId.
            params.cards.forEach { card ->
                card.budgetInsightAccountId = params.bankId
            }
            emitter.onComplete()
        } else {
            // The message carries both the JSON id list and the bank id to help trace which link
            // failed.
            emitter.onError(NetworkError("Unable to update linked cards $json to bank ${params.bankId}"))
        }
    }

    class Params {
        lateinit var bankId: String
        lateinit var cards: List<CreditCard>
    }
}
