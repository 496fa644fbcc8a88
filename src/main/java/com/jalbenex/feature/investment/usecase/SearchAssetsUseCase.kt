/*
 * Runs a paged asset search against the network repository and attaches caller-supplied
 * performance figures to the results. Params carry every search filter, and the locale is reduced
 * to an uppercased language code before the call. Each returned asset is matched by id against
 * assetsPerfs and replaced with its withPerformance copy when a match exists. applyPerformance is
 * then invoked on every asset with its match, or with null when there is none.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentGroupsPerformances
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.view.catalog.InvestmentCatalogSort
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class SearchAssetsUseCase @Inject constructor(
        @param:Named("network") private val networkRepository: InvestmentRepository
) : SingleUseCase<SearchAssetsUseCase.Params, List<InvestmentAsset>>() {
    override fun buildUseCaseObservable(params: Params?): Single<List<InvestmentAsset>> {
        // Null params throw IllegalArgumentException while the Single is being built, unlike the
        // gift use cases, which return an erroring stream.
        return (params ?: throw IllegalArgumentException("Required value was null."))
                .let { p ->
                    val languageCode = p.countryCode?.language?.uppercase()
                    networkRepository.searchAssets(
                            p.search,
                            p.page,
                            p.pageSize,
                            p.assetType,
                            p.timeRangePerformance,
                            p.collectionUuid,
                            p.sorts,
                            p.onlyFavorite,
                            p.earnDividend,
                            p.assetIds,
                            languageCode
                    ).map { list ->
                        list.map {
                            // With duplicate entries for one asset id, the first wins. With no
                            // match, or with null assetsPerfs, the asset passes through unchanged.
                            p.assetsPerfs
                                    ?.firstOrNull { perf -> perf.assetId == it.id }
                                    ?.let { perf -> it.withPerformance(perf) }
                                    ?: it
                        }
                    }.doOnSuccess { list ->
                        list.forEach { asset ->
                            asset.applyPerformance(
                                    p.assetsPerfs
                                            ?.firstOrNull { it.assetId == asset.id }
                            )
                        }
                    }
                }
    }

    data class Params(
            val search: String,
            val page: Int,
            val pageSize: Int,
            val assetType: InvestmentAsset.Type?,
            val timeRangePerformance: InvestmentTimeRange,
            val collectionUuid: String? = null,
            val onlyFavorite: Boolean = false,
            val earnDividend: Boolean = false,
            val assetIds: List<String>? = null,
            val assetsPerfs: List<InvestmentGroupsPerformances.Asset>? = null,
            val sorts: InvestmentCatalogSort? = null,
            val countryCode: Locale? = null
    )
}
