/*
 * Checks a card holder name through the repository qualified with @Network. execute returns no
 * value, so the caller learns only whether the repository call completed or threw.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.creditcard.v1.data.CreditCardRepository
import javax.inject.Inject

class CheckCreditCardHolderName @Inject constructor(
    @Network private val creditCardNetworkRepository: CreditCardRepository
) : CompletableUseCase<CheckCreditCardHolderName.Params>() {

    override suspend fun execute(params: Params) {
        creditCardNetworkRepository.checkCreditCardHolderName(params.holderName)
    }

    /**
     * Wraps the single name that is passed unchanged to the repository.
     */
    class Params(
        val holderName: String
    )
}
