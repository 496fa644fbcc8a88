/*
 * Resolves the web URL for a bank connection, together with the provider it belongs to, and
 * publishes both to observers. Both entry points wrap their argument in a use-case parameter
 * object and feed it into requestConnectUrl. That method chains two asynchronous use cases: first
 * the connect-URL lookup, then the provider lookup keyed on the provider id the first one
 * returned. The provider and URL are posted only once both calls succeed, and a failure in either
 * step goes to reportError.
 */
package com.jalbenex.feature.bankconnect.tink.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.bankconnect.tink.model.TinkProvider
import com.jalbenex.feature.bankconnect.tink.usecase.GetTinkProviderConnectUrl
import com.jalbenex.feature.bankconnect.tink.usecase.TinkGetProviderById
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TinkConnectViewModel @Inject constructor(
    private val connectUrlUseCase: GetTinkProviderConnectUrl,
    private val providerByIdUseCase: TinkGetProviderById
) : BaseViewModel() {

    val webViewUrl: MutableLiveData<String> by lazy { MutableLiveData() }

    val tinkProvider: MutableLiveData<TinkProvider> by lazy { MutableLiveData() }

    override fun onCleared() {
        super.onCleared()
        connectUrlUseCase.dispose()
    }

    fun connectWithBankAccount(bankAccountId: Long) {
        requestConnectUrl(GetTinkProviderConnectUrl.BankAccountIdParams(bankAccountId))
    }

    fun connectWithProvider(provider: TinkProvider) {
        requestConnectUrl(GetTinkProviderConnectUrl.TinkProviderParams(provider))
    }

    fun requestConnectUrl(params: GetTinkProviderConnectUrl.Params<*>) {
        // The flag is set back to false only inside the inner success callback, after both lookups
        // have completed.
        loading.postValue(true)
        connectUrlUseCase.executeWithFunctions(
            params = params,
            onSuccess = {
                // When succeeding to get the connect url, use the returned provider id to fetch information about the provider
                providerByIdUseCase.executeWithFunctions(
                    params = TinkGetProviderById.Params(it.providerId),
                    onSuccess = { provider ->
                        tinkProvider.postValue(provider)
                        webViewUrl.postValue(it.webUrl)
                        loading.postValue(false)
                    },
                    onError = this::reportError
                )
            },
            onError = this::reportError
        )
    }
}
