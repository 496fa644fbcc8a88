/*
 * Exposes the v2 cards held in the local repository as an Rx Flowable of lists. The params
 * argument is ignored, so any value, including null, builds the same stream.
 */
package com.jalbenex.feature.creditcard.v2.domain.usecase

import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2
import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

/**
 * Use case that observes v2 credit cards on the database
 */
class ObserveCreditCardsV2Impl @Inject constructor(
    @Named("local")
    private val creditCardRepository: CreditCardV2Repository,
) : ObserveCreditCardsV2() {

    override fun buildFlowable(
        params: Any?
    ): Flowable<List<CreditCardV2>> = creditCardRepository.observeCreditCards()
}
