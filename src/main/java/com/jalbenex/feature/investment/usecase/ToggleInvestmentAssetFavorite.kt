/*
 * Toggles an asset's favorite state through the network repository, reports only completion or
 * error, and posts an UnfollowedAssetEvent when the toggle left the asset not favorited.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.extension.post
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class ToggleInvestmentAssetFavorite @Inject constructor(
    @Named("network") private val investmentRepository: InvestmentRepository
) : CompletableUseCase<ToggleInvestmentAssetFavorite.Params>() {

    override fun buildCompletable(params: Params?): Completable {
        // params must be non-null or the !! throws; doOnSuccess runs before ignoreElement drops
        // the result, so the event is posted before completion is signalled.
        return investmentRepository.toggleInvestmentAssetFavorite(assetId = params!!.assetId)
            .doOnSuccess { result ->
                if (!result.isFavorite) {
                    post(UnfollowedAssetEvent(assetId = result.assetId))
                }
            }
            .ignoreElement()
    }

    data class UnfollowedAssetEvent(val assetId: String)

    data class Params(val assetId: String)
}
