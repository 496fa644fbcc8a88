/*
 * Implements GetInvestSummary with a suspending call to the network repository that returns the
 * summary directly.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.feature.investment.GetInvestSummary
import com.jalbenex.feature.investment.InvestSummary
import com.jalbenex.feature.investment.InvestmentRepository
import javax.inject.Inject
import javax.inject.Named

class GetInvestSummaryImpl @Inject constructor(
    @Named("network") private val networkRepository: InvestmentRepository
): GetInvestSummary() {
    /**
     * Nothing is caught here, so any exception from the repository reaches the caller.
     */
    override suspend fun execute(params: Unit): InvestSummary {
        return networkRepository.getInvestSummary()
    }
}
