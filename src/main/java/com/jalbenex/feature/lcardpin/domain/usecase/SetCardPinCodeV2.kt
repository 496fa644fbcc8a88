/*
 * Completable coroutine use case contract whose Params need a card token as well as card id and
 * PIN.
 */
package com.jalbenex.feature.lcardpin.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class SetCardPinCodeV2 : CompletableUseCase<SetCardPinCodeV2.Params>() {
    data class Params(
        val cardId: String,
        val cardToken: String,
        val pinCode: String,
    )

    companion object
}
