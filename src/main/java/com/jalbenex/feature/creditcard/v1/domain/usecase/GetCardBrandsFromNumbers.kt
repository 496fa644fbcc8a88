/*
 * Looks up the possible brands for a partly typed card number, stripping spaces first and querying
 * the network-backed repository only once at least eight characters remain.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase

import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.creditcard.CardBrand
import com.jalbenex.feature.creditcard.v1.data.CreditCardRepository
import javax.inject.Inject

class GetCardBrandsFromNumbers @Inject constructor(
    @Network private val creditCardRepository: CreditCardRepository,
) : SingleUseCase<GetCardBrandsFromNumbers.Params, List<CardBrand>>() {

    override suspend fun execute(params: Params): List<CardBrand> {
        val cardNumbers = params.cardNumbers.removeSpaces()
        // For example "4111 222" becomes "4111222", seven characters, and returns an empty list
        // without a request, while "4111 2222" has eight and is sent.
        if (cardNumbers.length < 8) {
            return listOf()
        }
        return creditCardRepository.getCardBrands(cardNumbers)
    }

    data class Params(
        val cardNumbers: String
    )
}
