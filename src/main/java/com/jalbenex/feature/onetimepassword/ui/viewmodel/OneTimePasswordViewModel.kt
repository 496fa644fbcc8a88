/*
 * Drives the one-time-password screen through one state flow that starts in Loading. On creation
 * it takes the first successful member, requests a password for that member's mobile number, and
 * moves to ShowAuthentication or to a failure state, reporting the outcome to the tracker. The
 * later agreement and reveal calls expect the state to be ShowAuthentication.
 */
package com.jalbenex.feature.onetimepassword.ui.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.onetimepassword.data.network.NoPasswordException
import com.jalbenex.feature.onetimepassword.data.network.PasswordExpiredException
import com.jalbenex.feature.onetimepassword.domain.usecase.GenerateOneTimePassword
import com.jalbenex.feature.onetimepassword.ui.tracking.OneTimePasswordTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OneTimePasswordViewModel @Inject constructor(
    private val observeMember: ObserveMember,
    private val generateOneTimePassword: GenerateOneTimePassword,
    private val tracker: OneTimePasswordTracker
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<OneTimePasswordState>(OneTimePasswordState.Loading)
    val state: StateFlow<OneTimePasswordState> = mutableState

    init {
        // The mapped value is discarded and collect only drives the chain; because
        // requestOneTimePassword launches its own coroutine, this collection ends soon after the
        // first member arrives.
        viewModelScope.launch {
            // Request a password only for the first member received
            observeMember.executeLive(Unit)
                .toSuccessValues()
                .asFlow()
                .take(1)
                .map { member -> requestOneTimePassword(member.mobileNumber) }
                .collect()
        }
    }

    private fun requestOneTimePassword(loginPhone: String) {
        viewModelScope.launch {
            try {
                // If this throws any Exception, the catch below picks the state, so Loading is
                // left whether run returns or throws.
                val oneTimePassword = generateOneTimePassword.run(loginPhone)

                mutableState.update {
                    // Both agreement flags start false here, so isFullyAgreed stays false until
                    // each one is set.
                    OneTimePasswordState.ShowAuthentication(
                        password = oneTimePassword.password,
                        ip = oneTimePassword.ip,
                        country = oneTimePassword.countryAlpha2
                    )
                }

                tracker.trackAvailable()
            } catch (exception: Exception) {
                // Only PasswordExpiredException gets its own state; NoPasswordException and every
                // other exception show NoPasswordAvailable.
                when (exception) {
                    is NoPasswordException ->
                        mutableState.update { OneTimePasswordState.NoPasswordAvailable }
                    is PasswordExpiredException ->
                        mutableState.update { OneTimePasswordState.PasswordExpired }
                    else ->
                        mutableState.update { OneTimePasswordState.NoPasswordAvailable }
                }

                // Runs in every failure branch, after the state has been set.
                tracker.trackUnavailable()
            }
        }
    }

    fun revealPassword() {
        tracker.trackDisplayed()
        // The cast throws ClassCastException unless the current state is ShowAuthentication; the
        // agreement flags are not checked here.
        mutableState.update { state ->
            state as OneTimePasswordState.ShowAuthentication
            OneTimePasswordState.ShowPassword(state.password)
        }
    }

    fun setDeviceAuthenticationAgreed(agreed: Boolean) {
        // Same cast rule as revealPassword; copy keeps the password, ip, country and the other
        // flag unchanged.
        mutableState.update { state ->
            state as OneTimePasswordState.ShowAuthentication
            state.copy(deviceAuthenticationAgreed = agreed)
        }
    }

    fun setCodeProtectionAgreed(agreed: Boolean) {
        mutableState.update { state ->
            state as OneTimePasswordState.ShowAuthentication
            state.copy(codeProtectionAgreed = agreed)
        }
    }
}
