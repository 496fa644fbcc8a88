/*
 * Keeps a live list of payment sources by combining remote V2 credit cards, locally stored
 * accounts and the cards held by CardManager. Whenever the card stream or the account stream
 * emits, the list is rebuilt from the latest value of both. CardManager is only read at that
 * moment, so changes to it show up only on the next emission of either stream.
 */
package com.jalbenex.feature.paymentsource.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2
import com.jalbenex.feature.usingmean.CardManager
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named

class ObservePaymentSources @Inject constructor(
    @Named("local") private val accountRepository: AccountRepository,
    private val observeCreditCardsV2: ObserveCreditCardsV2,
    private val cardManager: CardManager
) : FlowableUseCase<List<PaymentSource>, Any?>() {

    /**
     * The params value is ignored, and the V2 card use case is built with null.
     */
    override fun buildFlowable(params: Any?): Flowable<List<PaymentSource>> {
        // combineLatest emits nothing until both streams have emitted once. The result lists V2
        // cards first, then accounts that are payment sources, except BankAccounts flagged
        // isBiProvider. It ends with local cards whose id matches no V2 card's legacyId; for
        // example, a local card with id 7 is dropped if any V2 card has legacyId 7.
        return Flowable.combineLatest(
            observeCreditCardsV2.buildFlowable(null),
            accountRepository.observeAccounts()
                .map { accounts -> accounts.filterIsInstance<PaymentSource>() },

            // Local cards already known as V2 cards are left out
            BiFunction { creditCardsV2: List<CreditCardV2>, accountsV2: List<PaymentSource> ->
                creditCardsV2
                    .plus(
                        accountsV2
                            .filterNot { it is BankAccount && it.isBiProvider }
                    )
                    .plus(
                        cardManager.creditCards.filterNot { localCard ->
                            creditCardsV2.any { it.legacyId == localCard.id }
                        }
                    )
            }
        )
    }
}
