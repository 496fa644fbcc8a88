/*
 * Runs the splash screen's logic. It resolves which login flow to use, loads phone countries and
 * the member, works out where the auth flow should go, requests 2FA codes, handles auto-login and
 * open-auth deeplinks, and wipes local data. Each action writes into a private mutable holder and
 * is exposed through a read-only LiveData or StateFlow. General failures go to the error LiveData
 * inherited from BaseViewModel. Login-flow resolution starts in init, so loginFlow is filled
 * without any caller action.
 */
package com.jalbenex.feature.splash.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.getCountryCode
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.usecase.GetPhoneCountries
import com.jalbenex.feature.handle2fa.api.domain.model.AutoLogin2FAParams
import com.jalbenex.feature.handle2fa.api.domain.model.Handle2FAError
import com.jalbenex.feature.handle2fa.api.domain.model.Request2FAParams
import com.jalbenex.feature.handle2fa.api.domain.usecase.AutoLogin2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.Request2FA
import com.jalbenex.feature.member.usecase.GetOptionalMember
import com.jalbenex.feature.pki.api.domain.usecase.PkiClear
import com.jalbenex.feature.splash.SplashDeeplinkType
import com.jalbenex.feature.splash.api.SplashNavigator
import com.jalbenex.feature.splash.model.LoginFlow
import com.jalbenex.feature.splash.usecase.AuthFlowDestinationLoad
import com.jalbenex.feature.splash.usecase.ClearCache
import com.jalbenex.feature.splash.usecase.ClearDatabase
import com.jalbenex.feature.splash.usecase.GetLoginFlow
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.usecase.ClearFlipping
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class SplashViewModel @Inject constructor(
    private val clearFlipping: ClearFlipping,
    private val clearPki: PkiClear,
    private val clearDatabase: ClearDatabase,
    private val clearCache: ClearCache,
    private val getCountries: GetPhoneCountries,
    private val request2FA: Request2FA,
    private val authFlowDestinationLoad: AuthFlowDestinationLoad,
    private val featureSynchronizer: FeatureSynchronizer,
    private val getOptionalMember: GetOptionalMember,
    private val autoLogin2FA: AutoLogin2FA,
    getLoginFlow: GetLoginFlow
) : BaseViewModel() {

    /**
     * Starts as true so the screen is scrollable until setScrollable changes it. As a StateFlow,
     * it gives new collectors the current value at once.
     */
    private val scrollableState = MutableStateFlow(true)
    val scrollable = scrollableState.asStateFlow()

    /**
     * Holds UnknownLoginFlow until the init callback replaces it with the resolved flow.
     */
    private val mutableLoginFlow: MutableLiveData<LoginFlow> = MutableLiveData(LoginFlow.UnknownLoginFlow)
    val loginFlow = mutableLoginFlow.asLiveData()

    fun clearCacheData() = clearCache.execute()
    /**
     * Database and sync state are cleared in order on the calling thread. Flipping clearing is
     * launched without waiting for it. runBlocking then holds the caller until PKI clearing ends,
     * so the function can return while flipping clearing is still running.
     */
    fun clearAllData() {
        clearDatabase.execute()
        featureSynchronizer.clear()
        viewModelScope.launch { clearFlipping() }
        // PKI clearing is awaited on the IO dispatcher; failures are ignored
        runBlocking(Dispatchers.IO) {
            runCatching { clearPki.launch(Unit) }
        }
    }

    init {
        // Each success value is copied as is onto mutableLoginFlow. An error falls back to
        // NewLoginFlow rather than leaving UnknownLoginFlow in place. The callbacks assign .value,
        // which LiveData only accepts on the main thread.
        getLoginFlow.execute(
            params = Unit,
            onSuccess = {
                when (it) {
                    LoginFlow.UnknownLoginFlow -> mutableLoginFlow.value = LoginFlow.UnknownLoginFlow
                    LoginFlow.NewLoginFlow -> mutableLoginFlow.value = LoginFlow.NewLoginFlow
                    LoginFlow.OldLoginFlow -> mutableLoginFlow.value = LoginFlow.OldLoginFlow
                }
            },
            onError = {
                mutableLoginFlow.value = LoginFlow.NewLoginFlow
            },
            scope = viewModelScope,
        )
    }

    private val mutablePhoneCountries = MutableLiveData<List<CountryPhone>>()
    val phoneCountries = mutablePhoneCountries.asLiveData()

    /**
     * Requests a COUNTRY_PHONES sync first, then reads only countries matching the
     * RegisteredOrWaiting filter. The list is posted to phoneCountries, and failures go to the
     * shared error LiveData.
     */
    fun loadPhoneCountries() {
        featureSynchronizer.requestSync(SyncFeature.COUNTRY_PHONES)
        getCountries.execute(
                params = GetPhoneCountries.Params(GetPhoneCountries.PhoneCountriesFilter.RegisteredOrWaiting),
                onSuccess = { mutablePhoneCountries.postValue(it) },
                onError = { error.postValue(it) },
                scope = viewModelScope
        )
    }

    /**
     * loadAuthFlowDestination sets Loading before the load and posts Finish after either success
     * or error, so observers always leave the loading state.
     */
    sealed class StateAuthFlowDestination {
        data object Loading : StateAuthFlowDestination()
        data object Finish : StateAuthFlowDestination()
    }

    private val mutableAuthFlowState = MutableLiveData<StateAuthFlowDestination>()
    val authFlowState = mutableAuthFlowState.asLiveData()

    private val mutableAuthFlowDestination = MutableLiveData<SplashNavigator.AuthFlowDestination>()
    val authFlowDestination = mutableAuthFlowDestination.asLiveData()

    private val mutableSending2FAState = MutableLiveData<Event<Sending2FARequestState>>()
    val sending2FAState = mutableSending2FAState.asLiveData()

    /**
     * Keeps the whole Result, while member exposes only its success values, so failures from
     * refreshMember never reach member observers.
     */
    private val mutableMember = MutableLiveData<Result<Optional<Member>>>()
    val member = mutableMember.toSuccessValues()

    fun refreshMember() {
        getOptionalMember.executeInto(mutableMember)
    }

    sealed class Sending2FARequestState {
        data object Success2FA : Sending2FARequestState()
        data class Request2FAError(val error: Throwable) : Sending2FARequestState()
    }

    sealed class AutoLogin2FAState {
        data object Loading : AutoLogin2FAState()
        data class AutoLogin2FASuccess(val askNotificationPermission: Boolean) : AutoLogin2FAState()
        data class Error(val error: Throwable) : AutoLogin2FAState()
    }

    private val mutableAutoLogin2FAState = MutableLiveData<Event<AutoLogin2FAState>>()
    val autoLogin2FAState = mutableAutoLogin2FAState.asLiveData()

    /**
     * UserNotConnected is its only implementation, posted by handleDeeplink for the open-auth
     * deeplink.
     */
    interface OpenAuthState {
        data object UserNotConnected : OpenAuthState
    }

    private val mutableOpenAuthState = MutableLiveData<Event<OpenAuthState>>()
    val openAuthState = mutableOpenAuthState.asLiveData()

    /**
     * AutoLogin passes its params to performAutoLogin. OpenAuth loads the optional member and
     * emits UserNotConnected only when no member is present, so nothing is emitted for a connected
     * user. Every other deeplink type is ignored.
     */
    fun handleDeeplink(splashDeeplinkType: SplashDeeplinkType) {
        when (splashDeeplinkType) {
            is SplashDeeplinkType.AutoLogin -> performAutoLogin(splashDeeplinkType.autoLogin2FaParams)
            SplashDeeplinkType.OpenAuth -> {
                getOptionalMember.executeWithFunctions(onSuccess = { optionalMember ->
                    if (!optionalMember.isPresent) {
                        mutableOpenAuthState.postEvent(OpenAuthState.UserNotConnected)
                    }
                })
            }

            else -> Unit
        }
    }

    fun requestTwoFactorCode(
        phoneNumber: String,
        phoneIdentifier: String,
    ) {
        // The country code is lowercased before sending; for example, "FR" becomes "fr".
        // OperatorBlocked and PhoneNumberUsedMultipleTimes go to the shared error LiveData. Every
        // other error is wrapped in Request2FAError on sending2FAState, so the screen only handles
        // the remaining failures inline.
        request2FA.executeWithCallbacks(
                Request2FAParams(
                        phoneNumber,
                        phoneIdentifier,
                        getCountryCode().lowercase()
                ),
                onSuccess = { mutableSending2FAState.postValue(Event(Sending2FARequestState.Success2FA)) },
                onError = {
                    when (it) {
                        is Handle2FAError.OperatorBlocked,
                        is Handle2FAError.PhoneNumberUsedMultipleTimes,
                            -> error.postValue(it)
                        else -> mutableSending2FAState.postValue(Event(Sending2FARequestState.Request2FAError(it)))
                    }
                }
        )
    }

    fun setScrollable(isScrollable: Boolean) {
        scrollableState.value = isScrollable
    }

    fun syncGateway() {
        featureSynchronizer.requestSync(SyncFeature.GATEWAY)
    }

    /**
     * Loading is set synchronously with .value, so this must be called on the main thread. On
     * success, Finish is posted before the destination. On error, only Finish and the error are
     * posted, so authFlowDestination keeps its previous value.
     */
    fun loadAuthFlowDestination() {
        mutableAuthFlowState.value = StateAuthFlowDestination.Loading
        authFlowDestinationLoad.executeWithCallbacks(
                onSuccess = {
                    mutableAuthFlowState.postValue(StateAuthFlowDestination.Finish)
                    mutableAuthFlowDestination.postValue(it)
                },
                onError = {
                    mutableAuthFlowState.postValue(StateAuthFlowDestination.Finish)
                    error.postValue(it)
                }
        )
    }

    /**
     * Loading is posted before the call starts. The success flag inverts
     * skipNotificationPermission: skip true gives askNotificationPermission false, and skip false
     * gives true.
     */
    private fun performAutoLogin(autoLogin2FAParams: AutoLogin2FAParams) {
        mutableAutoLogin2FAState.postEvent(AutoLogin2FAState.Loading)
        autoLogin2FA.launch(
                params = autoLogin2FAParams,
                onSuccess = { mutableAutoLogin2FAState.postEvent(AutoLogin2FAState.AutoLogin2FASuccess(!autoLogin2FAParams.skipNotificationPermission)) },
                onError = { mutableAutoLogin2FAState.postEvent(AutoLogin2FAState.Error(it)) },
                scope = viewModelScope
        )
    }
}
