/*
 * Links one credit card to a bank account through the service, and after the request succeeds it
 * resets the credit-card sync feature and writes the bank id onto the card object the caller
 * passed in.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import io.reactivex.Completable
import javax.inject.Inject

class BILinkCardToAccount @Inject constructor(
    private val lydiaBINetworkService: LydiaBINetworkService,
    private val synchronizer: FeatureSynchronizer
) : CompletableUseCase<BILinkCardToAccount.Params>() {

    override fun buildCompletable(params: Params?): Completable {
        // This runs when the completable is built, not on subscription, so null params throw
        // straight at the caller instead of reaching onError.
        params!!
        // Wraps the id in brackets, so id 42 is sent as [42]; the !! throws here if the card has
        // no id yet.
        val cardId = "[${params.creditCard.id!!}]"
        return lydiaBINetworkService
            .linkCardsToAccount(params.bankId, cardId)
            .executeCompletableRx()
            .doOnComplete {
                // Runs only after the request completes without error; the card is changed in
                // place, so every holder of that reference sees the new account id.
                synchronizer.resetFeature(SyncFeature.CREDIT_CARDS)
                params.creditCard.budgetInsightAccountId = params.bankId
            }
    }

    class Params {
        lateinit var bankId: String
        lateinit var creditCard: CreditCard
    }
}
