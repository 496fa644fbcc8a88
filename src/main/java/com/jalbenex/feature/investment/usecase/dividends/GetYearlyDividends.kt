/*
 * Loads yearly dividends from the network repository in a suspend call, passing the whole Param
 * through unchanged.
 */
package com.jalbenex.feature.investment.usecase.dividends

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.dividend.InvestmentYearlyDividends
import javax.inject.Inject
import javax.inject.Named

class GetYearlyDividends @Inject constructor(
    @Named("network") private val investmentRepository: InvestmentRepository,
) : SingleUseCase<GetYearlyDividends.Param, List<InvestmentYearlyDividends>>() {

    override suspend fun execute(params: Param) =
        investmentRepository.getUserDividends(params)

    /**
     * assetId may be null; it reaches the repository as is, with no checking in this use case.
     */
    data class Param(val assetId: String?)
}
