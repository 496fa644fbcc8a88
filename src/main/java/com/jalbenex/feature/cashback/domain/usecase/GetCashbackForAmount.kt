/*
 * Computes the cashback for a whole amount by requesting the AMAZON gift-card detail with nothing
 * debited, and falls back to a local estimate when the returned cashback is zero.
 */
package com.jalbenex.feature.cashback.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.cashback.api.domain.model.CashbackType
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardDetail

import io.reactivex.Single

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

class GetCashbackForAmount @Inject constructor(
    private val getGiftCardDetail: GetGiftCardDetail
) : SingleUseCase<GetCashbackForAmount.Params, Float>() {

    class Params(val amount: Int)

    /**
     * params must be non-null, or the !! throws before any request is made.
     */
    override fun buildUseCaseObservable(params: Params?): Single<Float> =
        getGiftCardDetail.buildUseCaseObservable(
            GetGiftCardDetail.Params(
                id = CashbackType.AMAZON.id,
                amount = params!!.amount,
                initialAmount = params.amount,
                debitedAmount = 0
            )
        ).map { giftCard ->
            if (giftCard.cashback == 0f) {
                // The fallback is 2% of the amount, rounded half-up to cents: an amount of 37
                // gives 0.74 and 125 gives 2.5.
                BigDecimal.valueOf(params.amount.toDouble())
                    .multiply(BigDecimal(0.02))
                    .setScale(2, RoundingMode.HALF_UP)
                    .toFloat()
            } else {
                giftCard.cashback
            }
        }
}
