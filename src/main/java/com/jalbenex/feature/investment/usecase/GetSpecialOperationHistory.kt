/*
 * Loads one page of special-operation history from the network repository through a suspending
 * coroutine use case, using a page size and an optional cursor.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentSpecialOperationWrapper
import javax.inject.Inject
import javax.inject.Named

class GetSpecialOperationHistory @Inject constructor(
    @Named("network") private val networkRepository: InvestmentRepository
): SingleUseCase<GetSpecialOperationHistory.Params, InvestmentSpecialOperationWrapper>() {
    /**
     * The cursor may be null and is passed on as is, and limit is not checked here, so zero or
     * negative values reach the repository unchanged.
     */
    data class Params(val limit:Int, val cursor: String?)

    /**
     * Exceptions from the repository are not caught and propagate to the caller.
     */
    override suspend fun execute(params: Params): InvestmentSpecialOperationWrapper {
        return networkRepository.getSpecialOperationHistory(params.limit, params.cursor)
    }
}
