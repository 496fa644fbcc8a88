/*
 * Fetches one connection's social portfolio from the network repository for the given connection
 * id and asset type.
 */
package com.jalbenex.feature.investment.usecase.social

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.social.InvestmentSocialPortfolio
import com.jalbenex.feature.investment.repositories.InvestmentSocialRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetSocialPortfolio @Inject constructor(
    @Named("network") private val investmentSocialRepository: InvestmentSocialRepository
) : SingleUseCase<GetSocialPortfolio.Params, InvestmentSocialPortfolio>() {

    /**
     * Params are mandatory: null fails in requireNotNull before any repository call; both fields
     * are passed positionally, connectionId first, then assetType.
     */
    override fun buildUseCaseObservable(params: Params?): Single<InvestmentSocialPortfolio> =
        requireNotNull(params).run { investmentSocialRepository.getPortfolio(connectionId, assetType) }

    data class Params(
        val connectionId: String,
        val assetType: InvestmentAsset.Type
    )
}
