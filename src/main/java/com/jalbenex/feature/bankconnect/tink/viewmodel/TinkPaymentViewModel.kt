/*
 * Loads one provider by id and exposes it to observers through a read-only LiveData.
 * loadProviderWithId runs the use case asynchronously and posts each successful result into the
 * private mutable holder. onCleared disposes the use case when the view model is torn down.
 */
package com.jalbenex.feature.bankconnect.tink.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.bankconnect.tink.model.TinkProvider
import com.jalbenex.feature.bankconnect.tink.usecase.TinkGetProviderById
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TinkPaymentViewModel @Inject constructor(
    private val providerByIdUseCase: TinkGetProviderById
) : BaseViewModel() {

    private val providerLiveData = MutableLiveData<TinkProvider>()
    /**
     * A read-only view handed out by getProvider, so only this class can post new values.
     */
    private val providerData: LiveData<TinkProvider> = providerLiveData.asLiveData()
    fun getProvider(): LiveData<TinkProvider> = providerData

    override fun onCleared() {
        super.onCleared()
        providerByIdUseCase.dispose()
    }

    fun loadProviderWithId(providerId: String) {
        providerByIdUseCase.executeWithFunctions(
            params = TinkGetProviderById.Params(providerId),
            onSuccess = {
                providerLiveData.postValue(it)
            }
        )
    }
}
