/*
 * Loads the details of one asset for a chosen time range from the network repository, with the
 * asset id and range given in Param.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetInvestmentAssetDetails @Inject constructor(
    @Named("network") private val investmentRepository: InvestmentRepository
): SingleUseCase<GetInvestmentAssetDetails.Param, InvestmentAssetDetails>(){
    /**
     * Both fields are forwarded to the repository unchanged, and as a data class two Params with
     * the same id and range compare equal.
     */
    data class Param(val assetId: String, val timeRange: InvestmentTimeRange)

    override fun buildUseCaseObservable(params: Param?): Single<InvestmentAssetDetails> {
        /**
         * A null params throws NullPointerException before the repository is called, and after
         * this line Kotlin treats params as non-null.
         */
        params!!
        return investmentRepository.getAssetDetails(params.assetId, params.timeRange)
    }
}
