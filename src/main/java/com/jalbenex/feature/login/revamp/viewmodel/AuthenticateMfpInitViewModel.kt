/*
 * Loads the Login2FA once, when the view model is created, and exposes it as LiveData. Loading is
 * set before the fetch starts, so it precedes any Data; a successful fetch then replaces it with
 * Data. No other method changes the state afterwards.
 */
package com.jalbenex.feature.login.revamp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AuthenticateMfpInitViewModel @Inject constructor(
    getLogin2FA: GetLogin2FA
) : BaseViewModel() {

    private val mutableState: MutableLiveData<AuthenticateMfpInitState> = MutableLiveData()

    val state: LiveData<AuthenticateMfpInitState> = mutableState.asLiveData()

    val getState: LiveData<AuthenticateMfpInitState>
        get() = state

    init {
        mutableState.value = AuthenticateMfpInitState.Loading

        // Only a success callback is given, so a failed fetch leaves the state at Loading. An
        // absent result throws IllegalStateException instead of setting a state. The value setter
        // is used here, which LiveData allows only on the main thread.
        getLogin2FA.executeWithFunctions(onSuccess = { login2FA ->
            mutableState.value =
                if (login2FA.isPresent) AuthenticateMfpInitState.Data(login2FA.get())
                else throw IllegalStateException("Unexpected missing Login2FA")
        })
    }
}
