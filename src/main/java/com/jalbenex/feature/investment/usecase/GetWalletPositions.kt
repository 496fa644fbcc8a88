/*
 * Builds the user's portfolio positions from the network repository. It fetches group performance
 * data, optionally keeps only entries of one asset type, and searches for the assets behind them
 * in a single page. It then joins each returned asset to its group entry.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentAsset
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetWalletPositions @Inject constructor(
    @Named("network") private val networkRepository: InvestmentRepository
) : SingleUseCase<GetWalletPositions.Params, List<InvestmentAsset.InvestmentPortfolioAsset>>() {

    /**
     * A null type keeps every group entry; otherwise only entries whose type equals it are kept.
     */
    class Params(val type: InvestmentAsset.Type?)

    override fun buildUseCaseObservable(params: Params?): Single<List<InvestmentAsset.InvestmentPortfolioAsset>> {
        return networkRepository.getAssetsGroupsPerformances().flatMap { gp ->
            val assets = gp.assets
                .filter { s -> params?.type == null || s.type == params?.type }
                .map { it.assetId }
            // With no matching ids, no search runs and an empty list is emitted.
            if(assets.isNotEmpty()) {
                // Page 0 sized to the id count asks for every id at once; for example, 3 filtered
                // ids request one page of 3.
                networkRepository.searchAssets(
                    page = 0,
                    pageSize = assets.size,
                    assetIds = assets // asset IDs from the groups
                ).map { list ->
                    // Build tuples (asset, group_asset_info)
                    list.mapNotNull { asset ->
                        val s = gp.assets.find { it.assetId == asset.id }
                        // The lookup scans the unfiltered group list, so an asset pairs with the
                        // first entry carrying its id.
                        if (s == null) {
                            null
                        } else {
                            Pair(asset, s)
                        }
                        // assets without a matching group entry are dropped
                    }.map {
                        // So now we have tuples (asset, info) so we can map them to what we need
                        val asset = it.first
                        val groupInfo = it.second
                        asset.toPortfolioAsset(groupInfo)
                    }
                }
            } else Single.just(emptyList())
        }
    }
}
