/*
 * Accepts a previously estimated trade on the network repository, sending its id, agreed terms and
 * chosen payment source, and reports only completion or failure.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentTradeTerm
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class InvestmentPerformTrade @Inject constructor(
    @Named("network") private val networkRepository: InvestmentRepository
) : CompletableUseCase<InvestmentPerformTrade.Params>() {

    data class Params(
        val tradeId: String,
        val tradeTerms: List<InvestmentTradeTerm>,
        val paymentSource: PaymentSource
    )

    override fun buildCompletable(params: Params?): Completable {
        /**
         * Null params throw IllegalStateException when the completable is built.
         */
        checkNotNull(params)
        /**
         * ignoreElement drops the value acceptTrade returns, so subscribers see only completion or
         * its error.
         */
        return networkRepository.acceptTrade(params.tradeId, params.tradeTerms, params.paymentSource).ignoreElement()
    }

}
