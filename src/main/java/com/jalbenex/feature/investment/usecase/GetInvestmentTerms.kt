/*
 * Loads the list of investment terms from the network repository as a Single and takes no
 * parameters.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentTerm
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetInvestmentTerms @Inject constructor(
    @Named("network") private val networkRepository: InvestmentRepository
): SingleUseCase<Unit, List<InvestmentTerm>>() {
    /**
     * Returns the repository's Single unchanged, and params is never read, so passing null is
     * accepted.
     */
    override fun buildUseCaseObservable(params: Unit?): Single<List<InvestmentTerm>> {
        return networkRepository.getInvestmentTerms()
    }
}
