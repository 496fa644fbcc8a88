/*
 * Abstract CompletableUseCase whose Params holder carries a list of CreditCardV2; subclasses
 * define what is done with that list.
 */
package com.jalbenex.feature.creditcard.api.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.creditcard.CreditCardV2

abstract class UpdateLocalCreditCardsV2 : CompletableUseCase<UpdateLocalCreditCardsV2.Params>() {

    data class Params(
        val creditCardsV2: List<CreditCardV2>,
    )
}
