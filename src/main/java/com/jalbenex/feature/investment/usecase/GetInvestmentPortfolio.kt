/*
 * Loads the investment portfolio from the network repository as a Single and takes no parameters.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentPortfolio
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetInvestmentPortfolio @Inject constructor(
    @Named("network") private val investNetworkRepository: InvestmentRepository
) : SingleUseCase<Unit, InvestmentPortfolio>() {
    /**
     * Returns the repository's Single unchanged, and params is never read, so passing null is
     * accepted.
     */
    override fun buildUseCaseObservable(params: Unit?): Single<InvestmentPortfolio> {
        return investNetworkRepository.getPortfolio()
    }
}
