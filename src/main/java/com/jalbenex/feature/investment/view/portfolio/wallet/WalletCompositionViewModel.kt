/*
 * Builds the state for a wallet composition screen: asset collections, asset groups paired with
 * their performances, a ten-asset list and ad cards, plus the observed invest account. sync runs
 * the use cases, and they write into private MutableLiveData holders. The public getters expose
 * LiveData derived from those holders by keeping success values, mapping, merging and combining.
 * The account's funding state picks between two paths: fetch group performances, or load the
 * ten-asset list and publish empty performances.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineThree
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.InvestSyncViewModel
import com.jalbenex.feature.investment.InvestSyncViewModelDelegate
import com.jalbenex.feature.investment.SyncReason
import com.jalbenex.feature.investment.model.InvestAdFeature
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetCollection
import com.jalbenex.feature.investment.model.InvestmentAssetGroup
import com.jalbenex.feature.investment.model.InvestmentGroupsPerformances
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.selectedTimeRange
import com.jalbenex.feature.investment.usecase.GetAssetsCollection
import com.jalbenex.feature.investment.usecase.GetAssetsGroups
import com.jalbenex.feature.investment.usecase.GetAssetsGroupsPerformances
import com.jalbenex.feature.investment.usecase.GetInvestAccount
import com.jalbenex.feature.investment.usecase.ObserveInvestAccount
import com.jalbenex.feature.investment.usecase.SearchAssetsUseCase
import com.jalbenex.feature.investment.view.catalog.InvestmentCatalogSort
import com.jalbenex.feature.investment.view.portfolio.groups.models.GroupWithPerfs
import com.jalbenex.feature.usingmean.CardManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletCompositionViewModel @Inject constructor(
    private val getAssetsGroupsUseCase: GetAssetsGroups,
    private val getAssetsCollection: GetAssetsCollection,
    private val getAssetsGroupsPerformances: GetAssetsGroupsPerformances,
    private val getInvestAccount: GetInvestAccount,
    private val preferencesManager: SharedPreferencesManager,
    private val cardManager: CardManager,
    private val searchAssetsUseCase: SearchAssetsUseCase,
    observeInvestAccount: ObserveInvestAccount,
    private val investSyncViewModelDelegate: InvestSyncViewModelDelegate,
) : ViewModel(),
    InvestSyncViewModel by investSyncViewModelDelegate {

    private val collectionsResult = MutableLiveData<Result<List<InvestmentAssetCollection>>>()
    private val adFeaturesResult = MutableLiveData<List<InvestAdFeature>>()
    private val groupsResult = MutableLiveData<Result<List<InvestmentAssetGroup>>>()
    /**
     * Starts as Loading, unlike the other holders, which start with no value.
     */
    private val groupsPerformancesResult =
        MutableLiveData<Result<InvestmentGroupsPerformances>>(Result.Loading)
    private val assetsResult = MutableLiveData<Result<List<InvestmentAsset>>>()

    /**
     * Fed by successful asset searches, and also set directly to absent by sync when the account
     * is not funded.
     */
    private val top10Source = MediatorLiveData<Optional<List<InvestmentAsset.ItemView>>>().apply {
        addSource(assetsResult.toSuccessValues()) { value = Optional.of(it.map { asset -> asset.toItemView() }) }
    }

    /**
     * True from the moment sync marks groups as Loading until the groups use case writes its
     * result.
     */
    private val isPerfsLoading = groupsResult.map {
        it is Result.Loading
    }

    private val adFeaturesLive = adFeaturesResult.asLiveData()
    private val investAccount = observeInvestAccount.executeLive(Unit).toSuccessValues()
    private val collectionsLive = collectionsResult.toSuccessValues()
    /**
     * Receives asset results both directly and through top10Source, so one success reaches it
     * twice. The absent value set in sync arrives only through top10Source.
     */
    private val top10 = MediatorLiveData<Optional<List<InvestmentAsset.ItemView>>>()
        .apply {
            addSource(assetsResult.toSuccessValues()) {
                value = Optional.of(it.map { asset -> asset.toItemView() })
            }
            addSource(top10Source) { value = it }
        }.asLiveData()
    /**
     * Recomputes the pairing whenever groups, performances or the loading flag change.
     */
    private val groupsWithPerfs = combineThree(
        groupsResult.toSuccessValues(),
        groupsPerformancesResult.toSuccessValues(),
        isPerfsLoading
    ) { group, perfs, isPerfsLoading ->
        buildGroupsWithPerfs(group, perfs, isPerfsLoading)
    }

    override fun sync(syncReason: SyncReason) {
        // Set before the fetch so that isPerfsLoading reads true while the groups request is in
        // flight.
        groupsResult.value = Result.Loading
        getAssetsCollection.executeInto(collectionsResult)
        getAssetsGroupsUseCase.executeInto(groupsResult)
        getInvestAccount.executeWithCallbacks(onSuccess = {
            val account = it.orNull()
            if (account != null && !account.isFunded) {
                getAssetsGroupsPerformances.executeInto(groupsPerformancesResult)
                top10Source.value = Optional.absent()
            } else {
                loadTop10()
                groupsPerformancesResult.value =
                    Result.Success(InvestmentGroupsPerformances(emptyList(), emptyList()))
            }

            updateAdFeatures(it)
        })
    }

    private fun buildGroupsWithPerfs(
        group: List<InvestmentAssetGroup>,
        perfs: InvestmentGroupsPerformances,
        isPerfsLoading: Boolean,
    ): List<GroupWithPerfs> {
        // Makes one entry per group, in the same order. Each entry takes the first performance
        // group whose type equals the group's asset type, or null if none matches.
        return group.map {
            GroupWithPerfs(it, perfs.groups.firstOrNull { group -> group.type == it.assetType }, isPerfsLoading)
        }
    }

    fun getInvestAccount() = investAccount

    fun getAdFeatures() = adFeaturesLive

    fun getCollections() = collectionsLive

    fun getGroupsWithPerfs() = groupsWithPerfs

    fun getTop10() = top10

    /**
     * Asks for the first page of ten assets with an empty search text, sorted by performance over
     * selectedTimeRange. The result goes to assetsResult.
     */
    fun loadTop10() {
        searchAssetsUseCase.runUseCase(
            SearchAssetsUseCase.Params(
                search = "",
                page = 0,
                pageSize = 10,
                null,
                sorts = InvestmentCatalogSort.PERFORMANCE,
                timeRangePerformance = selectedTimeRange
            ),
            assetsResult
        )
    }

    private fun updateAdFeatures(account: Optional<InvestAccount>) {
        // ADS Features Filter
        val adsFeatures = listOf(
            InvestAdFeature.InvestDiscoverVideoCard,
            InvestAdFeature.InvestTopUpFeature,
            InvestAdFeature.InvestLBlackCard,
            InvestAdFeature.InvestLearnCard
        ).filter {
            // Learn card: shown while the click count is below 2, so 0 or 1 clicks keep it and 2
            // hides it. L Black card: needs the seen flag set and no physical card with a BLACK or
            // SUMERIA_BLACK design. Top-up: an absent account hides it, and a null profit counts
            // as 0, so profit 150 shows it and 100 does not. Video card: always kept.
            when (it) {
                InvestAdFeature.InvestLearnCard -> preferencesManager.getInt("DISCOVERY_CAROUSEL_CARD_LEARN_CLICK_COUNT", 0) < 2
                InvestAdFeature.InvestLBlackCard -> preferencesManager.getBoolean("DISCOVERY_CAROUSEL_CARD_L_BLACK_SEEN", false) && !cardManager.physicalCards.any { it.design == Design.BLACK || it.design == Design.SUMERIA_BLACK }
                InvestAdFeature.InvestTopUpFeature -> account.orNull()
                    ?.let { (it.profit ?: 0f) > 100f } == true

                InvestAdFeature.InvestDiscoverVideoCard -> true
            }
        }


        // The filtered cards keep the order of the list above.
        adFeaturesResult.value = adsFeatures
    }
}
