/*
 * Unlinks one card from a bank account with a single blocking call, completing on a successful
 * response and failing with NetworkError otherwise.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService
import io.reactivex.Completable
import javax.inject.Inject

class BIUnlinkCardToAccount @Inject constructor(
    private val lydiaBINetworkService: LydiaBINetworkService
) : CompletableUseCase<BIUnlinkCardToAccount.Params>() {

    override fun buildCompletable(params: Params?): Completable {
        // The params check runs inside create, so null params reach subscribers through onError
        // instead of being thrown when the completable is built.
        return Completable.create { emitter ->
            params!!
            // Card id 7 is sent as [7], the same bracketed form used when linking.
            val cardIds = "[${params.cardId}]"
            val resp = lydiaBINetworkService
                .unlinkCardsFromAccount(params.bankId, cardIds).execute()

            if (resp.isSuccessfulResponse) {
                emitter.onComplete()
            } else {
                emitter.onError(NetworkError("Unable to unlink card ${params.cardId} to bank ${params.bankId}"))
            }
        }
    }

    /**
     * Both fields are lateinit, so a field left unset throws when the request reads it, and that
     * error also arrives through onError.
     */
    class Params {
        lateinit var bankId: String
        lateinit var cardId: String
    }
}
