/*
 * Completes once the network repository's ignoreGift call for the given gift id completes. Missing
 * params yield a Completable that errors with a bare Exception on subscription, so nothing is
 * thrown at build time.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class RedeemTradeGift @Inject constructor(
        @param:Named("network") private val networkRepository: InvestmentRepository
) : CompletableUseCase<RedeemTradeGift.Params>() {

    override fun buildCompletable(params: Params?): Completable {
        return if (params != null)
            networkRepository.ignoreGift(params.giftId)
        else Completable.error(Exception())
    }

    data class Params(
            val giftId: String
    )
}
