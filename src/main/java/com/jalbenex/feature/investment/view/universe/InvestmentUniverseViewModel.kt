/*
 * Loads a universe asset for whichever asset type is selected: setAssetType feeds a selection
 * LiveData, a mediator observes it and runs the use case in viewModelScope, and observers read a
 * view derived from those results. Sync members are forwarded to the injected delegate.
 */
package com.jalbenex.feature.investment.view.universe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.InvestSyncViewModel
import com.jalbenex.feature.investment.InvestSyncViewModelDelegate
import com.jalbenex.feature.investment.model.InvestmentAsset.Type
import com.jalbenex.feature.investment.model.UniverseAsset
import com.jalbenex.feature.investment.usecase.GetUniverseAssetUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class InvestmentUniverseViewModel @Inject constructor(
    private val useCase: GetUniverseAssetUseCase,
    private val syncDelegate: InvestSyncViewModelDelegate
) : ViewModel(), InvestSyncViewModel by syncDelegate {

    /**
     * Holds the latest selected type; only setAssetType writes it, and each write starts a new
     * load.
     */
    private val assetTypeSelection = MutableLiveData<Type>()
    private val universeAssetResult = MediatorLiveData<Result<UniverseAsset>>().apply {
        // Reloads the universe asset each time a new asset type is selected
        addSource(
            assetTypeSelection,
            { type: Type? ->
                viewModelScope.launch {
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed, and the load is cancelled when the ViewModel is cleared.
                    this@apply.value = useCase.getUniverseAsset(type!!)
                }
            })
    }
    fun getUniverseAsset(): LiveData<UniverseAsset> = universeAssetData

    /**
     * Must stay below universeAssetResult, because property initializers run in declaration order
     * and this one reads it.
     */
    private val universeAssetData = universeAssetResult.toSuccessValues()

    fun setAssetType(type: Type) {
        assetTypeSelection.value = type
    }

}
