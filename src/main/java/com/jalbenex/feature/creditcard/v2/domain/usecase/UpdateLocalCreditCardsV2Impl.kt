/*
 * Replaces the cards in the local repository with the list from params. It returns that
 * Completable for the caller to subscribe to.
 */
package com.jalbenex.feature.creditcard.v2.domain.usecase

import com.jalbenex.feature.creditcard.api.domain.usecase.UpdateLocalCreditCardsV2
import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class UpdateLocalCreditCardsV2Impl @Inject constructor(
    @Named("local")
    private val creditCardRepository: CreditCardV2Repository,
) : UpdateLocalCreditCardsV2() {

    override fun buildCompletable(params: UpdateLocalCreditCardsV2.Params?): Completable {
        // When params is null, an empty list is passed, so the replace runs with no cards.
        return creditCardRepository.replaceCreditCards(params?.creditCardsV2 ?: emptyList())
    }
}
