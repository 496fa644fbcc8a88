/*
 * Fetches the cards linked to a bank account and emits them as a list. Before emitting, it copies
 * each remote card's budgetInsightAccountId onto the local card with the same id held by
 * CardManager. The request runs synchronously inside Single.create, and a failed response emits a
 * NetworkError that names the account.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase

import android.content.Context
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService
import com.jalbenex.feature.usingmean.CardManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class BIGetLinkedCards @Inject constructor(
    private val lydiaNetworkService: LydiaBINetworkService,
    @ApplicationContext private val context: Context,
) : SingleUseCase<BIGetLinkedCards.Params, List<CreditCard>>() {

    /**
     * accountId is lateinit and must be set before the use case runs; otherwise reading it throws
     * inside Single.create and reaches the subscriber as onError.
     */
    class Params {
        lateinit var accountId: String
    }

    override fun buildUseCaseObservable(params: Params?): Single<List<CreditCard>> {
        return Single.create { emitter ->
            val response = lydiaNetworkService.getLinkedCards(params!!.accountId).execute()
            if (response.isSuccessful) {
                val listCards = ArrayList<CreditCard>()
                // A null or empty cards list emits an empty list and leaves the local cards
                // untouched.
                response.body()!!.cards?.let {
                    if (it.isNotEmpty()) {
                        listCards.addAll(it)
                        // Copy the remote account id onto the matching local cards
                        val cardsLocal = CardManager.getInstance(context).creditCards
                        // Local cards with no remote match are skipped; when several remote cards
                        // share an id, the first one wins.
                        cardsLocal.map { local ->
                            listCards.firstOrNull { remote -> local.id == remote.id }
                                ?.let {
                                    local to it
                                }
                        }
                            .filterNotNull()
                            .forEach { pair ->
                                pair.first.budgetInsightAccountId = pair.second.budgetInsightAccountId
                            }
                    }
                }
                emitter.onSuccess(listCards)
            } else {
                emitter.onError(NetworkError("Unable to get linked cb list for account ${params.accountId}"))
            }
        }
    }
}
