/*
 * Drives the investment catalog list by feeding a search request and the user's owned assets into
 * a live search and turning its successful results into item views. A SearchData value posted by
 * postSearch is combined with the owned-asset list, which comes from group performance results,
 * and the pair is switched into SearchAssetsUseCase.executeLive. sync refreshes those performances
 * for registered users and either reloads suggestions or restarts the current search. Which of the
 * two it does depends on setSyncPending having been called before it.
 */
package com.jalbenex.feature.investment.view.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.switchMap
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.InvestSyncViewModel
import com.jalbenex.feature.investment.InvestSyncViewModelDelegate
import com.jalbenex.feature.investment.InvestmentRegistrationState
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.investment.SyncReason
import com.jalbenex.feature.investment.selectedTimeRange
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentGroupsPerformances
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.usecase.GetAssetsGroupsPerformances
import com.jalbenex.feature.investment.usecase.SearchAssetsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
internal class InvestmentCatalogViewModel @Inject constructor(
    private val searchAssetsUseCase: SearchAssetsUseCase,
    private val getAssetsGroupsPerformances: GetAssetsGroupsPerformances,
    private val syncDelegate: InvestSyncViewModelDelegate,
    val registrationStateManager: InvestmentRegistrationStateManager,
) : BaseViewModel(), InvestSyncViewModel by syncDelegate {

    /**
     * Chooses the sync path: true reloads suggestions through loadItems, false restarts the
     * existing search.
     */
    private var syncPending = false

    private val groupsPerformances = MutableLiveData<Result<InvestmentGroupsPerformances>>()

    // All user assets
    private val ownedAssets = MediatorLiveData<Optional<List<InvestmentGroupsPerformances.Asset>>>().apply {
        // Only successful results update the list, so failures keep the previous assets. The value
        // is set only when the list differs, so an identical refresh does not notify observers
        // again.
        addSource(groupsPerformances) {
            if (it is Result.Success) {
                val oldList = value?.orNull()
                if (oldList != it.data.assets) value = Optional.fromNullable(it.data.assets)
            }
        }
        // Stays absent until the first successful performance result, so orNull below yields null
        // for asset ids and performances.
        value = Optional.absent()
    }

    val ownedAssetsCount = MediatorLiveData<Int>()
        .apply {
            // A count is published only when a list is present, so an absent list leaves the last
            // count in place.
            addSource(ownedAssets) { `val` ->
                (`val` as? Optional<List<out Any>>)?.takeIf { it.isPresent }?.let { value = it.get().size }
            }
        }

    private val searchData = MutableLiveData<SearchData>()
    /**
     * Any change to the search request or to the owned assets switches to a fresh live search
     * built from both.
     */
    private val searchItems = searchData.combineTwo(ownedAssets) { search, assets ->
        search to assets
    }.switchMap { (search, assets) ->
        searchAssetsUseCase.executeLive(
            SearchAssetsUseCase.Params(
                search = search.search,
                assetType = search.assetType,
                collectionUuid = search.collectionUuid,
                assetIds = if (search.ownedAssets) {
                    // With the owned-assets filter on but no assets known yet, this gives null,
                    // which is the same as passing no filter.
                    assets.orNull()?.map { it.assetId }
                } else {
                    null
                },
                assetsPerfs = assets.orNull(),
                page = search.page,
                pageSize = search.pageSize,
                sorts = search.investmentCatalogSort,
                onlyFavorite = search.onlyFavorites,
                earnDividend = search.earnDividend,
                timeRangePerformance = search.timeRangePerformance,
                countryCode = if (search.frenchCompanies) Locale.FRENCH else null,
            ),
        )
    }

    private val mutableItemViews = MediatorLiveData<Result<List<InvestmentAsset.ItemView>>>()
        .apply {
            // Only successful search results are mapped, so error and other results leave the last
            // list shown in itemViews.
            addSource(searchItems) {
                (it as? Result.Success<List<InvestmentAsset>>)?.let { success ->
                    value = Result.Success(data = success.data.map { it.toItemView() })
                }
            }
        }
    val itemViews: LiveData<Result<List<InvestmentAsset.ItemView>>> =
        mutableItemViews.asLiveData()

    /**
     * Unregistered users get an empty success and no search. Registered users first see the last
     * search result again, flagged as suggestions. A new query is then posted, and its result
     * comes back through searchItems mapped without that flag.
     */
    fun loadItems() {
        if (registrationStateManager.state != InvestmentRegistrationState.REGISTERED) {
            mutableItemViews.value = Result.Success(emptyList())
        } else {
            // On affiche les 6 premiers titres comme suggestions
            searchItems.value?.let { result ->
                mutableItemViews.value = Result.Success(
                    data = (result as? Result.Success<List<InvestmentAsset>>)?.data
                        ?.map { it.toItemView(suggestion = true) }
                        ?: emptyList(),
                )
            }

            // Blank query, first page of 6, alphabetical, favorites only. A null assetType means
            // no type filter.
            postSearch(
                search = "",
                page = 0,
                pageSize = 6,
                assetType = null,
                sorts = InvestmentCatalogSort.ALPHABETICALLY,
                onlyFavorites = true,
            )
        }
    }

    override fun sync(syncReason: SyncReason) {
        if (syncPending) {
            loadItems()
        } else {
            // Runs only if a search was posted before. It keeps every filter but goes back to page
            // 0 with the current selectedTimeRange, and the reassignment runs the search again.
            searchData.value?.let {
                // reset search
                searchData.value = it.copy(
                    timeRangePerformance = selectedTimeRange,
                    page = 0,
                )
            }
        }

        // This runs after either branch. New performances flow into ownedAssets and from there
        // into the search.
        if (registrationStateManager.state == InvestmentRegistrationState.REGISTERED) {
            getAssetsGroupsPerformances.executeInto(groupsPerformances)
        }
    }

    fun postSearch(
        search: String,
        page: Int,
        pageSize: Int,
        assetType: InvestmentAsset.Type?,
        collectionUuid: String? = null,
        sorts: InvestmentCatalogSort? = null,
        onlyFavorites: Boolean = false,
        earnDividend: Boolean = false,
        ownedAssets: Boolean = false,
        onlyFrenchAssets: Boolean = false,
    ) {
        searchData.value = SearchData(
            search = search,
            investmentCatalogSort = sorts,
            timeRangePerformance = selectedTimeRange,
            collectionUuid = collectionUuid,
            assetType = if (search.isBlank() && assetType != InvestmentAsset.Type.ALL) assetType else null,
            ownedAssets = ownedAssets,
            frenchCompanies = onlyFrenchAssets,
            onlyFavorites = onlyFavorites,
            earnDividend = earnDividend,
            page = page,
            pageSize = pageSize,
        )
    }

    fun setSyncPending(syncPending: Boolean) {
        this.syncPending = syncPending
    }

    /**
     * Snapshot of one search request; sync copies it to change only the page and the time range.
     */
    data class SearchData(
        val search: String,
        val investmentCatalogSort: InvestmentCatalogSort?,
        val timeRangePerformance: InvestmentTimeRange,
        val collectionUuid: String?,
        val assetType: InvestmentAsset.Type?,
        val ownedAssets: Boolean,
        val frenchCompanies: Boolean,
        val onlyFavorites: Boolean,
        val earnDividend: Boolean,
        val page: Int,
        val pageSize: Int,
    )
}
