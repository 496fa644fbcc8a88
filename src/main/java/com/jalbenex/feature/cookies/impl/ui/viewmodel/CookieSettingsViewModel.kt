/*
 * Backs a cookie settings screen: applyMode fixes, once, where the initial preferences come from
 * and publishes them through preferencesResultLiveData, while savePreferences reports progress
 * through savingStateFlowReadOnly. In pre-registration mode nothing is written, and the chosen
 * preferences are simply echoed back as Finished. Otherwise a save runs the optional consent,
 * authentication and marketing steps, then the cookie update, on the IO dispatcher, moving the
 * state through Loading to Finished or Failed. A null mode takes the persisting path, so applyMode
 * should run before savePreferences.
 */
package com.jalbenex.feature.cookies.impl.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.domain.model.CookieSettingsMode
import com.jalbenex.feature.cookies.api.domain.usecase.AcceptCguProduct
import com.jalbenex.feature.cookies.api.domain.usecase.ObserveCookie
import com.jalbenex.feature.cookies.api.domain.usecase.UpdateCookie
import com.jalbenex.feature.login.api.domain.usecase.FinishAuthenticateAfterCgu
import com.jalbenex.feature.signup.api.domain.usecase.SaveMarketingPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class CookieSettingsViewModel @Inject constructor(
    private val observeCookie: ObserveCookie,
    private val updateCookie: UpdateCookie,
    private val acceptCguProduct: AcceptCguProduct,
    private val finishAuthenticateAfterCgu: FinishAuthenticateAfterCgu,
    private val saveMarketingPreferences: SaveMarketingPreferences
) : BaseViewModel() {

    /**
     * Set only by the first applyMode call; while null, savePreferences behaves as for a connected
     * user.
     */
    private var currentMode: CookieSettingsMode? = null

    private val preferencesResult = MutableLiveData<Result<Optional<CookiePreferences>>>()
    val preferencesResultLiveData: LiveData<Result<Optional<CookiePreferences>>> = preferencesResult.asLiveData()

    /**
     * Starts as Idle; while it holds Loading, further persisting saves are rejected.
     */
    private val savingStateFlow = MutableStateFlow<SavingCookieState>(SavingCookieState.Idle)
    val savingStateFlowReadOnly: StateFlow<SavingCookieState> = savingStateFlow.asStateFlow()

    fun applyMode(mode: CookieSettingsMode) {
        // Later calls are ignored, so neither the preference source nor the save behaviour can
        // change after the first call.
        if (currentMode != null) {
            return
        }
        currentMode = mode
        when (mode) {
            CookieSettingsMode.CurrentConnectedUser -> {
                // preferencesResult is handed to observeCookie as the target for the signed-in
                // user's preferences.
                observeCookie.executeInto(preferencesResult)
            }
            is CookieSettingsMode.PreRegistration -> {
                // With no preferences supplied, the screen starts from CookiePreferences(false),
                // always wrapped as a present Optional.
                val preferences = mode.preferences ?: CookiePreferences(false)
                preferencesResult.postValue(Result.Success(Optional.of(preferences)))
            }
        }
    }

    fun savePreferences(
        preferences: CookiePreferences,
        acceptCgus: Boolean = false,
        finishAuthenticate: Boolean = false,
        marketing: Boolean? = null
    ) {
        if (currentMode is CookieSettingsMode.PreRegistration) {
            // Nothing is persisted before registration: only report the chosen preferences
            viewModelScope.launch {
                // This path has no Loading guard, so each call emits its own Finished.
                savingStateFlow.emit(SavingCookieState.Finished(preferences))
            }
        } else {
            val savingState = savingStateFlow.value
            // A save already in progress turns this call into a no-op rather than queuing it.
            if (savingState is SavingCookieState.Loading) {
                return
            }
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    savingStateFlow.emit(SavingCookieState.Loading)
                }
                withContext(Dispatchers.IO) {
                    // The cookie update runs only after every requested earlier step succeeds; any
                    // exception skips the remaining steps and becomes Failed, without undoing the
                    // steps already done.
                    try {
                        if (acceptCgus) {
                            acceptCguProduct.execute(Unit)
                        }
                        if (finishAuthenticate) {
                            finishAuthenticateAfterCgu.execute(Unit)
                        }
                        // A null value leaves marketing preferences untouched, while true or false
                        // is saved.
                        marketing?.let {
                            saveMarketingPreferences.execute(it)
                        }
                        updateCookie.execute(preferences)
                        withContext(Dispatchers.Main) {
                            savingStateFlow.emit(SavingCookieState.Finished(preferences))
                        }
                    } catch (throwable: Exception) {
                        withContext(Dispatchers.Main) {
                            savingStateFlow.emit(SavingCookieState.Failed(throwable))
                        }
                    }
                }
            }
        }
    }
}
