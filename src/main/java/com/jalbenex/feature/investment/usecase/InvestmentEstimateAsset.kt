/*
 * Asks the network repository for trade terms, choosing the call by the parameter subtype: a
 * sell-all estimate for one asset id, or an estimate of a given trade request.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentRequestTrade
import com.jalbenex.feature.investment.model.InvestmentTradeWithTerms
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class InvestmentEstimateAsset @Inject constructor(
    @Named("network") private val networkRepository: InvestmentRepository
) : SingleUseCase<InvestmentEstimateAsset.Params, InvestmentTradeWithTerms>() {

    sealed class Params {
        data class TradeEstimationParams(val trade: InvestmentRequestTrade) : Params()
        /**
         * silentError defaults to false and is passed as given to requestSellAllTrade.
         */
        data class SellAllEstimationParams(val assetId: String, val silentError: Boolean = false) : Params()
    }

    override fun buildUseCaseObservable(params: Params?): Single<InvestmentTradeWithTerms> {
        // Null params throw IllegalArgumentException as soon as this method is called, before
        // anything subscribes; after the check, the when covers both sealed subtypes without an
        // else.
        requireNotNull(params)
        return when (params) {
            is Params.SellAllEstimationParams -> networkRepository.requestSellAllTrade(params.assetId, params.silentError)
            is Params.TradeEstimationParams -> networkRepository.requestTrade(params.trade)
        }
    }
}
