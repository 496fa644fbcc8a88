/*
 * Holds the screen state for one investment collection and its assets. A collection arrives
 * through applyNavigationParams, either directly or as an id that is looked up in the fetched
 * collection list. The selected collection and the time range, which starts at defaultTimeRange,
 * together drive an asset search. mediatorState merges the selection and the search results into
 * one CollectionState, exposed as state. setTimeRange reruns the search for the same collection.
 */
package com.jalbenex.feature.investment.view.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.switchMap
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.investment.defaultTimeRange
import com.jalbenex.feature.investment.model.InvestmentAssetCollection
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.navigation.CollectionUniverseNavigationParams
import com.jalbenex.feature.investment.usecase.GetAssetsCollection
import com.jalbenex.feature.investment.usecase.SearchAssetsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class InvestmentCollectionUniverseViewModel @Inject constructor(
    private val searchAssetsUseCase: SearchAssetsUseCase,
    private val getAssetsCollection: GetAssetsCollection,
) : BaseViewModel() {

    private val timeRange: MutableLiveData<InvestmentTimeRange> =
        MutableLiveData(defaultTimeRange)

    private val collectionSelection: MutableLiveData<InvestmentAssetCollection> =
        MutableLiveData()

    /**
     * Whenever the selection or the time range changes, a new search replaces the previous one. It
     * asks for page 0 with pageSize equal to the collection's totalAsset, filtered by
     * collectionUuid, with performance for the chosen range. A collection with totalAsset 12
     * therefore requests all 12 assets in one page.
     */
    private val collectionAssets = collectionSelection
        .combineTwo<InvestmentAssetCollection, InvestmentTimeRange, _>(timeRange) { collection, range -> collection to range }
        .switchMap { (collectionParam, range) ->
            val (pageSize, collectionId) = collectionParam.totalAsset to collectionParam.collectionId
            searchAssetsUseCase.executeLive(
                SearchAssetsUseCase.Params(
                    search = "",
                    page = 0,
                    pageSize = pageSize,
                    assetType = null,
                    timeRangePerformance = range,
                    collectionUuid = collectionId
                )
            )
        }
        .toSuccessValues()

    internal fun getCollectionAsset(collectionId: String) {
        // The first fetched collection with a matching id becomes the selection. If none matches,
        // the state becomes CollectionNotFound, and the activity then closes.
        getAssetsCollection(onSuccess = { assetCollections ->
            assetCollections.find { it.collectionId == collectionId }
                ?.let { setSelectedCollection(it) }
                ?: run { mediatorState.value = CollectionState.CollectionNotFound }
        })
    }

    private val mediatorState: MediatorLiveData<CollectionState> =
        MediatorLiveData()

    val state: LiveData<CollectionState> = mediatorState.asLiveData()

    /**
     * This block must stay below mediatorState's declaration. Kotlin runs property initializers
     * and init blocks in source order, so mediatorState would still be null here otherwise. Both
     * sources are observed only while state has an active observer.
     */
    init {
        // A new selection is published at once with whatever assets collectionAssets currently
        // holds, or an empty list. The search result for it arrives as a later emission from the
        // second source.
        mediatorState.addSource(collectionSelection) {
            mediatorState.value = CollectionState.CollectionWithAssets(
                collection = it,
                assets = collectionAssets.value.orEmpty()
            )
        }

        // Results that arrive while nothing is selected map to CollectionNotFound.
        mediatorState.addSource(collectionAssets) { assets ->
            val selectedCollection = collectionSelection.value

            if (selectedCollection != null) {
                mediatorState.value = CollectionState.CollectionWithAssets(
                    collection = selectedCollection,
                    assets = assets
                )
            } else {
                mediatorState.value = CollectionState.CollectionNotFound
            }
        }
    }

    internal fun applyNavigationParams(navigationParams: CollectionUniverseNavigationParams) {
        when (navigationParams) {
            is CollectionUniverseNavigationParams.ParamsWithCollection -> setSelectedCollection(
                assetCollection = navigationParams.assetCollection
            )
            is CollectionUniverseNavigationParams.ParamsWithCollectionId -> getCollectionAsset(
                collectionId = navigationParams.collectionId
            )
        }
    }

    internal fun setSelectedCollection(assetCollection: InvestmentAssetCollection) {
        collectionSelection.value = assetCollection
    }

    internal fun setTimeRange(timRange: InvestmentTimeRange) {
        this.timeRange.value = timRange
    }
}
