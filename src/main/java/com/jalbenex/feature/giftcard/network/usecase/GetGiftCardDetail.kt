/*
 * Declares the contract for loading a gift card's details from an id and three amounts, and
 * defines the exception type JackpotError; subclasses do the loading.
 */
package com.jalbenex.feature.giftcard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.giftcard.model.GiftCard

abstract class GetGiftCardDetail : SingleUseCase<GetGiftCardDetail.Params, GiftCard>() {

    companion object {
        const val version = 0
    }

    class JackpotError : Exception()

    class Params(val id: String, val amount: Int, val initialAmount: Int, val debitedAmount: Int)

}
