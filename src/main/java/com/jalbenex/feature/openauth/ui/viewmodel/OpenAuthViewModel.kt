/*
 * Drives an authorization consent screen. setParams stores the query parameters and starts a
 * client-info fetch. When that fetch succeeds, clientInfoState is filled, and the UI state moves
 * from Loading to Success. The UI state combines the client info with the two loading flags.
 * consent and deny need both the stored params and the fetched client info, so setParams must run
 * first and its fetch must succeed before either does anything. Outcomes reach the screen as
 * one-off events on the events LiveData.
 */
package com.jalbenex.feature.openauth.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.openauth.domain.model.OpenAuthClientInfo
import com.jalbenex.feature.openauth.domain.model.OpenAuthUiState
import com.jalbenex.feature.openauth.domain.usecase.GetOpenAuthClientInfoUseCase
import com.jalbenex.feature.openauth.domain.usecase.OpenAuthConsentUseCase
import com.jalbenex.feature.openauth.domain.usecase.OpenAuthDenyUseCase
import com.jalbenex.feature.openauth.ui.OpenAuthEvents
import com.jalbenex.feature.openauth.ui.model.OpenAuthParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

@HiltViewModel
internal class OpenAuthViewModel @Inject constructor(
    private val getOpenAuthClientInfoUseCase: GetOpenAuthClientInfoUseCase,
    private val openAuthConsentUseCase: OpenAuthConsentUseCase,
    private val openAuthDenyUseCase: OpenAuthDenyUseCase
) : BaseViewModel() {
    /**
     * Set only by setParams; while it is null, consent and deny return at once.
     */
    private var params: OpenAuthParams? = null
    /**
     * Only the fetch's onSuccess writes this, so after a failed fetch it stays null and the UI
     * state never leaves Loading.
     */
    private val clientInfoState: MutableStateFlow<OpenAuthClientInfo?> = MutableStateFlow(null)
    /**
     * Flipping either flag re-emits Success with the same client info, e.g. true here yields
     * isLoadingConsent = true.
     */
    private val consentLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val denyLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Written from use-case callbacks through postEvent and exposed read-only as events.
     */
    private val mutableEvents: MutableLiveData<Event<OpenAuthEvents>> = MutableLiveData()
    val events: LiveData<Event<OpenAuthEvents>> = mutableEvents.asLiveData()

    // Stays in Loading until the client info has been fetched
    val openAuthAuthUiState: StateFlow<OpenAuthUiState> = combine(
        clientInfoState.filterNotNull(),
        consentLoading,
        denyLoading
    ) { clientInfo, consentLoading, denyLoading ->
        OpenAuthUiState.Success(
            logoUrl = clientInfo.logoUrl,
            title = clientInfo.title,
            description = clientInfo.description,
            callOutTitle = clientInfo.callOutTitle,
            callOutItems = clientInfo.callOutItems,
            isLoadingConsent = consentLoading,
            isLoadingDeny = denyLoading
        )
    }
        .toStateFlow(
            viewModelScope,
            OpenAuthUiState.Loading
        )

    fun consent() {
        val params = params ?: return
        // Before the client info arrives this is a no-op and no loading flag is set.
        val clientInfo = clientInfoState.value ?: return
        consentLoading.value = true
        // The authorizePath comes from the fetched client info, while the query parameters are the
        // ones passed to setParams; a returned redirectUrl is posted as ConsentSuccess.
        openAuthConsentUseCase(
            params = OpenAuthConsentUseCase.Params(
                authorizePath = clientInfo.authorizePath,
                queryParams = params.queryParams
            ),
            onValue = { mutableEvents.postEvent(OpenAuthEvents.ConsentSuccess(it.redirectUrl)) },
            onDone = { consentLoading.value = false },
            coroutineScope = viewModelScope
        )
    }

    fun deny() {
        val params = params ?: return
        val clientInfo = clientInfoState.value ?: return
        // Reset in onSuccess, right after DenySuccess is posted, or when the deny call fails.
        denyLoading.value = true
        // Same inputs as consent, but it targets denyPath, and its success event carries no URL.
        openAuthDenyUseCase.launch(
            params = OpenAuthDenyUseCase.Params(
                denyPath = clientInfo.denyPath,
                queryParams = params.queryParams
            ),
            onSuccess = {
                mutableEvents.postEvent(OpenAuthEvents.DenySuccess)
                denyLoading.value = false
            },
            onError = { denyLoading.value = false },
            scope = viewModelScope
        )
    }

    fun setParams(openAuthParams: OpenAuthParams) {
        // Stored before the fetch starts, so params is already set when the client info lands. A
        // second call replaces it and starts another fetch, and whichever onSuccess runs last
        // decides the client info.
        params = openAuthParams
        getOpenAuthClientInfoUseCase.execute(
            params = GetOpenAuthClientInfoUseCase.Params(
                queryParams = openAuthParams.queryParams
            ),
            onSuccess = { clientInfoState.value = it },
            scope = viewModelScope
        )
    }
}
