/*
 * Reports whether the user holds an investment portfolio by loading it from the network repository
 * and emitting true only when it contains at least one asset.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.feature.investment.HasInvestmentPortfolio
import com.jalbenex.feature.investment.InvestmentRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class HasInvestmentPortfolioImpl @Inject constructor(
    @Named("network") investNetworkRepository: InvestmentRepository
) : HasInvestmentPortfolio() {

    private val networkRepository: InvestmentRepository = investNetworkRepository

    override fun buildUseCaseObservable(params: Unit?): Single<Boolean> {
        // Errors from getPortfolio reach the subscriber unchanged, because map only transforms a
        // successful value.
        return networkRepository.getPortfolio().map { p ->
            p.assets.isNotEmpty()
        }
    }
}
