/*
 * Deletes a card by id on the network repository and then on the local one. The calls run in that
 * order, so if the network delete throws, the local delete never runs and the local copy stays.
 */
package com.jalbenex.feature.creditcard.v2.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository
import javax.inject.Inject
import javax.inject.Named

/**
 * Use case to delete a credit card for the user using the v2 API.
 */
class DeleteCreditCardsV2 @Inject constructor(
    @Named("local") private val localRepository: CreditCardV2Repository,
    @Named("network") private val networkRepository: CreditCardV2Repository,
) : CompletableUseCase<DeleteCreditCardsV2.Params>() {

    override suspend fun execute(
        params: Params
    ) {
        networkRepository.deleteCreditCard(params.id)
        localRepository.deleteCreditCard(params.id)
    }

    class Params(
        val id: String
    )
}
