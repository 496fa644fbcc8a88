/*
 * Drives a PIN/password check screen by merging seven LiveData inputs into one CheckAuthState.
 * Init loads the available methods once and runs a silent retry check. After that, the screen
 * supplies the filter, priorities and biometry flag through setters, and each change recomputes
 * the state. A wrong password in checkPassword records a failed attempt, then re-reads the
 * remaining retries. It either emits that count on retries or marks the user blocked.
 * onAuthFallback sets a flag that turns the state into ForceCancel or into ShowAuth with the
 * fallback marked.
 */
package com.jalbenex.feature.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.NativeHelper
import com.jalbenex.core.extension.combineSeven
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.checkauth.api.domain.usecase.AttemptPinCodeFailed
import com.jalbenex.feature.checkauth.api.domain.usecase.AttemptPinCodeSuccess
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthTrackFallback
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthTrackLogout
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckPassword
import com.jalbenex.feature.checkauth.api.domain.usecase.GetCheckAuthMethod
import com.jalbenex.feature.checkauth.api.domain.usecase.GetPinRetries
import com.jalbenex.feature.checkauth.api.domain.usecase.InvalidPasswordException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CheckAuthViewModel @Inject constructor(
    getCheckAuthMethod: GetCheckAuthMethod,
    private val checkPassword: CheckPassword,
    private val trackLogout: CheckAuthTrackLogout,
    private val trackFallback: CheckAuthTrackFallback,
    private val getPinRetries: GetPinRetries,
    private val attemptPinCodeSuccess: AttemptPinCodeSuccess,
    private val attemptPinCodeFailed: AttemptPinCodeFailed
) : BaseViewModel() {

    private val passwordLoading = MutableLiveData(false)
    private val passwordValidated = MutableLiveData(false)
    private val biometryIncluded = MutableLiveData(true)
    private val blocked = MutableLiveData(false)

    private val methods = MutableLiveData<List<CheckAuthMethod>>()
    private val filter = MutableLiveData<List<CheckAuthMethod>>()
    private val priorities = MutableLiveData<Map<CheckAuthMethod, Int>>()

    private val fallbackTriggered = MutableLiveData(false)

    private val mutableRetries = createSharedFlow<Int>()
    val retries = mutableRetries.asSharedFlow()

    val loadingFlag: LiveData<Boolean> = passwordLoading

    /**
     * Loading is set before the call and cleared in both callbacks. Only InvalidPasswordException
     * counts as a failed attempt; any other error just stops loading.
     */
    fun checkPassword(password: String) {
        passwordLoading.value = true
        checkPassword.execute(
            password,
            onSuccess = {
                attemptPinCodeSuccess(Unit, scope = viewModelScope)
                passwordValidated.value = true
                passwordLoading.value = false
            },
            onError = {
                passwordLoading.value = false
                when (it) {
                    is InvalidPasswordException -> viewModelScope.launch {
                        // Both calls run one after the other in the same coroutine, so
                        // checkRetries starts only after the failed attempt has been recorded.
                        attemptPinCodeFailed.execute(Unit)
                        checkRetries(emitRetries = true)
                    }
                }
            }
        )
    }

    /**
     * With emitRetries false, as in init, a positive count is read but not emitted. A count of
     * zero or less sets blocked whatever the flag is.
     */
    fun checkRetries(emitRetries: Boolean = false) {
        viewModelScope.launch {
            val remainingRetries = getPinRetries.execute(Unit)!!
            if (remainingRetries <= 0) {
                blocked.value = true
            } else if (emitRetries) mutableRetries.emit(remainingRetries)
        }
    }

    /**
     * The order of the branches sets precedence: a validated password wins even over blocked, and
     * blocked wins over an empty method list.
     */
    val state: LiveData<CheckAuthState> = combineSeven(
        blocked,
        methods,
        filter,
        passwordValidated,
        fallbackTriggered,
        priorities,
        biometryIncluded
    ) { isBlocked, methods, filter, isValidated, fallbackTriggered, priorities, biometryIncluded ->
        when {
            isValidated -> CheckAuthState.CheckValidated(method = CheckAuthMethod.PASSWORD)
            isBlocked -> CheckAuthState.Blocked
            methods.isEmpty() -> {
                // trackLogout is called inside the mapping, so it runs again on each recomputation
                // while the method list stays empty.
                trackLogout(Unit, scope = viewModelScope)
                CheckAuthState.ForceLogout(NativeHelper.getString(22799))
            }
            else -> {
                // An empty filter means no filtering. A non-empty one keeps the order of methods
                // and drops anything not listed, e.g. methods [PASSWORD, BIOMETRIC_FACE] with
                // filter [PASSWORD] gives [PASSWORD].
                val filteredMethods = if (filter.isNotEmpty()) {
                    methods.filter { filter.contains(it) }
                } else {
                    methods
                }
                // Methods without a priority sort last, and sortedBy is stable, so they keep their
                // relative order. E.g. priorities {BIOMETRIC_FACE: 1} turn [PASSWORD,
                // BIOMETRIC_FACE] into [BIOMETRIC_FACE, PASSWORD].
                val sortedMethods = filteredMethods
                    .sortedBy { priorities[it] ?: Int.MAX_VALUE }

                // Look for fallback values
                val alwaysIncludeBiometryInFallback = sortedMethods.firstOrNull().let {
                    it == CheckAuthMethod.BIOMETRIC_FACE ||
                        it == CheckAuthMethod.BIOMETRIC_FINGERPRINT
                }
                // When the top method is biometric, biometry stays in the fallback whatever
                // setBiometryIncluded last set.
                val fallbackIncludeBiometry = if (alwaysIncludeBiometryInFallback) true else biometryIncluded

                // This is the first non-biometric method in priority order, and it is null when
                // every remaining method is biometric.
                val fallbackFullscreenMethod = sortedMethods.firstOrNull {
                    it != CheckAuthMethod.BIOMETRIC_FACE &&
                        it != CheckAuthMethod.BIOMETRIC_FINGERPRINT
                }

                when {
                    sortedMethods.isEmpty() -> CheckAuthState.ForceCancel
                    fallbackFullscreenMethod == null && fallbackTriggered ->
                        // We ignore fallback triggering if we only have biometry.
                        CheckAuthState.ForceCancel
                    else -> {
                        // The fullscreen method falls back to the top method when only biometry
                        // remains. requireNotNull cannot throw here because an empty list was
                        // handled above.
                        CheckAuthState.ShowAuth(
                            availableMethods = sortedMethods,
                            fallbackIncludeBiometry,
                            fallbackTriggered,
                            requireNotNull(fallbackFullscreenMethod ?: sortedMethods.firstOrNull())
                        )
                    }
                }
            }
        }
    }

    init {
        viewModelScope.launch {
            // This is the only place methods is set.
            methods.value = getCheckAuthMethod.execute(Unit)
        }
        // This runs alongside loading the methods, so an exhausted retry count shows Blocked from
        // the start without emitting a count.
        checkRetries()
    }

    fun onAuthFallback() {
        // The state is read before the flag changes, so tracking sees the method shown before the
        // fallback. Biometric fullscreen methods are not tracked.
        with(state.value) {
            if (this is CheckAuthState.ShowAuth) {
                if (fullscreenAuthMethod != CheckAuthMethod.BIOMETRIC_FINGERPRINT &&
                    fullscreenAuthMethod != CheckAuthMethod.BIOMETRIC_FACE
                ) {
                    trackFallback(fullscreenAuthMethod, scope = viewModelScope)
                }
            }
        }
        // The flag is set even when the state was not ShowAuth.
        fallbackTriggered.value = true
    }

    /**
     * Each setter replaces the whole value, which recomputes state.
     */
    fun setPriorities(priorities: Map<CheckAuthMethod, Int>) {
        this.priorities.value = priorities
    }

    fun setBiometryIncluded(biometryIncluded: Boolean) {
        this.biometryIncluded.value = biometryIncluded
    }

    fun setFilter(filter: List<CheckAuthMethod>) {
        this.filter.value = filter
    }
}
