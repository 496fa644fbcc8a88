/*
 * Sends express loan parameter updates to the network repository and returns its result directly.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.model.CreditLineAsExpressLoanUpdateParametersRequest
import com.jalbenex.feature.creditline.model.CreditLineImpl
import javax.inject.Inject
import javax.inject.Named

class CreditLineAsExpressLoanUpdateParametersImpl @Inject constructor(
    @Named("network")
    private val repository: CreditLineRepository
) : CreditLineAsExpressLoanUpdateParameters() {

    /**
     * The return type is narrowed to CreditLineImpl, which a covariant override allows. The result
     * is not saved locally here, so a caller that needs it stored must do that itself.
     */
    override suspend fun execute(params: CreditLineAsExpressLoanUpdateParametersRequest): CreditLineImpl = repository
        .updateCreditLineAsExpressLoanParameters(params)
}
