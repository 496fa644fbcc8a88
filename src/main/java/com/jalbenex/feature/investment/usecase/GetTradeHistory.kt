/*
 * Builds one paged request for past trades from the network-backed repository, optionally narrowed
 * to an asset id or asset type.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentTrade
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetTradeHistory @Inject constructor(
    @Named("network") val repository: InvestmentRepository
) : SingleUseCase<GetTradeHistory.Params, List<InvestmentTrade>>() {
    override fun buildUseCaseObservable(params: Params?): Single<List<InvestmentTrade>> {
        val aParams = params ?: throw IllegalArgumentException("Required value was null.")
        // Params must be supplied, or building the Single throws IllegalArgumentException; the
        // request asks only for accepted, consented, expired and failed trades.
        return repository.getTradeHistory(
            aParams.page,
            aParams.pageSize,
            aParams.assetId,
            aParams.assetType,
            listOf(InvestmentTrade.TradeStatus.ACCEPTED, InvestmentTrade.TradeStatus.CONSENTED, InvestmentTrade.TradeStatus.EXPIRED, InvestmentTrade.TradeStatus.FAILED)
        )
    }

    data class Params(
        val page: Int,
        val pageSize: Int,
        val assetId: String? = null,
        val assetType: String? = null
    )
}
