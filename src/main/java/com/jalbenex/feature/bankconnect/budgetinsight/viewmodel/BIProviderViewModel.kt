package com.jalbenex.feature.bankconnect.budgetinsight.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.budgetinsight.network.usecase.BIGetProviderById
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model used to get provider from its id
 */
@HiltViewModel
class BIProviderViewModel @Inject constructor(
    private val getProviderUseCase: BIGetProviderById,
) : BaseViewModel() {

    // region 1- Vars
    private val mutableProvider = MutableLiveData<Result<BIProvider>>()
    /**
     * Exposed read-only so that only this view model writes provider results.
     */
    val provider: LiveData<Result<BIProvider>> = mutableProvider.asLiveData()
    // endregion 1- Vars

    // region 2- Inherited method
    override fun onCleared() {
        super.onCleared()
        // Disposed so a pending fetch does not outlive the view model.
        getProviderUseCase.dispose()
    }
    // endregion 2- Inherited methods

    // region 3- Public methods
    /**
     * Get provider from back-end
     *
     * @param providerId The provider id to get
     */
    fun fetchProvider(providerId: Int) {
        // The result, success or failure, is posted into mutableProvider rather than handled by
        // callbacks here.
        getProviderUseCase.runUseCase(
            BIGetProviderById.Params(providerId),
            mutableProvider,
        )
    }
    // endregion 3- Public methods
}
