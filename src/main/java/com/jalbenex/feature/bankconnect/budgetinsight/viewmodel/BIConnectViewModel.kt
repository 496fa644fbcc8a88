package com.jalbenex.feature.bankconnect.budgetinsight.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.platform.BaseSuccessViewModel
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.budgetinsight.network.usecase.BIConnectBank
import com.jalbenex.feature.bankconnect.budgetinsight.network.usecase.BIGetWebAuthUrl
import com.jalbenex.feature.bankconnect.model.BINewConnection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model used to connect a bank through Budget Insight
 */
@HiltViewModel
class BIConnectViewModel @Inject constructor(
    private val webAuthUrlUseCase: BIGetWebAuthUrl,
    private val biConnectBank: BIConnectBank,
) : BaseSuccessViewModel<BINewConnection>() {

    // region 1- Vars
    /**
     * The liveData containing the webAuth url in response
     */
    val webAuthUrl: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    // endregion 1- Vars

    // region 2- Private methods
    /**
     * Report the error to the view
     */
    private fun handleError(e: Throwable) {
        reportError(e)
    }
    // endregion 2- Private methods

    // region 3- Inherited method
    override fun onCleared() {
        super.onCleared()
        // Both use cases are disposed because a connect or URL request may still be running when
        // the view model is cleared.
        webAuthUrlUseCase.dispose()
        biConnectBank.dispose()
    }
    // endregion 3- Inherited methods

    // region 4- Public methods
    /**
     * @param biCredentialsParams The necessary parameters to connect with credentials
     */
    fun connect(biCredentialsParams: BIConnectBank.CredentialsParams) {
        // On failure loading is not switched back here; the error goes through handleError to
        // reportError.
        loading.postValue(true)
        biConnectBank(
            biCredentialsParams,
            {
                loading.postValue(false)
                logInfo("Web credentials connection success: ${it.connection}")
                // Observers of event receive the connection itself, not the whole response.
                event.postValue(it.connection)
            },
            onError = { handleError(it) }
        )
    }

    /**
     * @param biWebAuthParams The necessary parameters to connect with web auth
     */
    fun connect(biWebAuthParams: BIConnectBank.WebAuthParams) {
        loading.postValue(true)
        biConnectBank(
            biWebAuthParams,
            {
                loading.postValue(false)
                logInfo("Web auth connection success: ${it.connection}")
                event.postValue(it.connection)
            },
            onError = { handleError(it) }
        )

    }

    /**
     * Get from back-end the web auth URL
     * @param provider The provider to connect to
     * @param currentConnectionId The connection id to update. Can be null to create a new connection.
     */
    fun webAuthUrl(provider: BIProvider, currentConnectionId: String?) {
        // Unlike the connect methods, this call does not publish to event; its result goes to
        // webAuthUrl only.
        loading.postValue(true)
        webAuthUrlUseCase(
            BIGetWebAuthUrl.Params(provider, currentConnectionId),
            {
                logInfo("Web auth URL: $it")
                // Loading is switched off only for a non-empty URL; an empty one is still posted
                // to webAuthUrl, with loading left on.
                if (it.isNotEmpty()) {
                    loading.postValue(false)
                }
                this.webAuthUrl.postValue(it)
            },
            onError = { handleError(it) }
        )

    }
    // endregion 4- Public methods
}
