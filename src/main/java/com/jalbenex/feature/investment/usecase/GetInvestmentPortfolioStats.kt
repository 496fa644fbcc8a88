/*
 * Loads portfolio statistics from the network repository for the given GetPortfolioStatsParams and
 * returns them as a Single.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.GetPortfolioStatsParams
import com.jalbenex.feature.investment.model.InvestmentPortfolioStats
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetInvestmentPortfolioStats @Inject constructor(
    @Named("network") private val investNetworkRepository: InvestmentRepository
) : SingleUseCase<GetPortfolioStatsParams, InvestmentPortfolioStats>() {
    override fun buildUseCaseObservable(params: GetPortfolioStatsParams?): Single<InvestmentPortfolioStats> {
        // requireNotNull throws IllegalArgumentException while the Single is being built when
        // params is null, so the repository is never reached.
        return investNetworkRepository.getPortfolioStats(requireNotNull(params))
    }
}
