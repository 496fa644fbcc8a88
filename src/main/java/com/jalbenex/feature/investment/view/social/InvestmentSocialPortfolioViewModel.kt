/*
 * Loads a social portfolio for a connection ID and exposes it as filtered asset item views and a
 * list of asset type groups. Setting the connection ID runs GetSocialPortfolio into
 * portfolioResult. Its success values feed the asset type list and, combined with the selected
 * type, the filtered assets. Those are then combined with the loading flag into item views. sync
 * marks the result Loading and sets the current connection ID again to rerun the use case.
 */
package com.jalbenex.feature.investment.view.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.InvestSyncViewModel
import com.jalbenex.feature.investment.InvestSyncViewModelDelegate
import com.jalbenex.feature.investment.SyncReason
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.social.InvestmentSocialPortfolio
import com.jalbenex.feature.investment.usecase.social.GetSocialPortfolio
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvestmentSocialPortfolioViewModel @Inject constructor(
    private val portfolioUseCase: GetSocialPortfolio,
    private val syncDelegate: InvestSyncViewModelDelegate
) : BaseViewModel(), InvestSyncViewModel by syncDelegate {

    // Exposing available asset types
    private val assetTypeMediator = MediatorLiveData<List<InvestmentAsset.Type>>()
    val assetTypes: LiveData<List<InvestmentAsset.Type>> = assetTypeMediator.asLiveData()

    // Connection ID of the portfolio to load
    private val connectionId = MutableLiveData<String>()

    // Selected asset filter type
    private val selectedAssetType = MutableLiveData(InvestmentAsset.Type.ALL)

    /**
     * Every load writes into this one mediator, so isLoading, assetTypes and the filtered item
     * views all derive from the same result.
     */
    private val portfolioResult = MediatorLiveData<Result<InvestmentSocialPortfolio>>()

    val isLoading: LiveData<Boolean> = portfolioResult.map { it is Result.Loading }

    // Filter portfolio assets by selected asset type
    private val filteredAssets: LiveData<List<InvestmentAsset.InvestmentSocialAsset>> =
        portfolioResult.toSuccessValues().combineTwo(selectedAssetType) { portfolio, assetType ->
            portfolio.investmentSocialAssets.filter { it.assetType() == assetType || assetType == InvestmentAsset.Type.ALL }
        }

    /**
     * While a load is in progress each item view is built with showCustomSelection set to true, so
     * the last filtered assets stay listed with that flag during a refresh.
     */
    val assetItemViews: LiveData<List<InvestmentAsset.ItemView>> = filteredAssets.combineTwo(isLoading) { assets, loading ->
        assets.map { it.toItemView(showCustomSelection = loading) }
    }

    init {
        // The use case is always asked for Type.ALL; filtering by type happens locally, so
        // changing selectedAssetType never triggers a new load.
        portfolioResult.addSource(connectionId) { connectionId ->
            portfolioUseCase.runUseCase(
                GetSocialPortfolio.Params(
                    connectionId,
                    InvestmentAsset.Type.ALL
                ),
                portfolioResult
            )
        }

        assetTypeMediator.addSource(portfolioResult.toSuccessValues()) {
            // Comparing first keeps assetTypes from emitting again when a refresh returns an equal
            // list of groups.
            if(assetTypeMediator.value != it.availableAssetsGroups) {
                assetTypeMediator.value = it.availableAssetsGroups
            }
        }
    }

    override fun sync(syncReason: SyncReason) {
        // Loading is set before the ID check, so isLoading turns true at once even when no
        // connection ID exists yet.
        portfolioResult.value = Result.Loading
        // Without a connection ID nothing is fetched, and the result stays Loading until
        // setConnectionId is called.
        val connectionId = connectionId.value ?: return
        this.connectionId.value = connectionId // `connectionId` reset or change will trigger the UseCase again
    }

    fun setAssetType(assetType: InvestmentAsset.Type) {
        // ALL keeps every asset; any other type keeps only assets whose assetType() equals it.
        this.selectedAssetType.value = assetType
    }

    fun setConnectionId(connectionId: String) {
        this.connectionId.value = connectionId
    }
}
