/*
 * Holds the wallet positions shown for one selected asset type and turns them into item views. The
 * type is kept in the SavedStateHandle under "TYPE". Both sync and selectType first set the result
 * to Loading, and sync then asks the use case to fill positionsResult, but only for a registered
 * user. Item views combine successful position lists with the loading flag, so they update
 * whenever either one changes.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jalbenex.core.extension.combine
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.InvestSyncViewModel
import com.jalbenex.feature.investment.InvestSyncViewModelDelegate
import com.jalbenex.feature.investment.InvestmentRegistrationState
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.investment.SyncReason
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.usecase.GetWalletPositions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletPositionViewModel @Inject constructor(
        private val walletPositionsUseCase: GetWalletPositions,
        savedStateHandle: SavedStateHandle,
        private val syncDelegate: InvestSyncViewModelDelegate,
        private val registrationStateManager: InvestmentRegistrationStateManager,
) : ViewModel(),
        InvestSyncViewModel by syncDelegate {
    private val selectedType = savedStateHandle.getLiveData<InvestmentAsset.Type>("TYPE")
    private val positionsResult = MutableLiveData<Result<List<InvestmentAsset.InvestmentPortfolioAsset>>>()

    /**
     * True only while the latest result is Result.Loading; it feeds the loading flag in every item
     * view.
     */
    private val isLoading = positionsResult.map { it is Result.Loading }

    /**
     * The combine runs again when either source emits, so a new Loading can mark the shown items
     * as loading.
     */
    private val positionsItemViews = positionsResult.toSuccessValues().combine(isLoading) { wallet, isLoading ->
        wallet.map { it.toItemView(isLoading) }
    }

    override fun sync(syncReason: SyncReason) {
        positionsResult.value = Result.Loading
        // Calls selectType only when a type is stored, which sets Loading again and re-emits the
        // same type.
        selectedType.value?.let { selectType(it) }
        // For any other registration state nothing is fetched, so the result stays Loading.
        if (registrationStateManager.state == InvestmentRegistrationState.REGISTERED) {
            // The use case writes its results into positionsResult, and the type passed may be
            // null.
            walletPositionsUseCase.runUseCase(
                    GetWalletPositions.Params(selectedType.value),
                    positionsResult
            )
        }
    }

    fun getPositionsItemViews() = positionsItemViews

    /**
     * Nothing is fetched here; positions for the new type arrive on the next sync.
     */
    fun selectType(type: InvestmentAsset.Type) {
        positionsResult.value = Result.Loading
        selectedType.value = type
    }
}
