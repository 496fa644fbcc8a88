/*
 * Drives the MFP entry screen through MfpEntryState on a LiveData that starts at Idle.
 * startInitPasswordRecovery shows a loading state, then either chains into startInitMfp when
 * level-2 MFP is required or emits RecoverByEmailPopupNeeded. startRecoverByEmail runs email
 * recovery on its own. Each start method sets its loading state on the caller thread before the
 * use case runs, and a callback or background coroutine then replaces it with a result state;
 * emitIdle puts the screen back to Idle.
 */
package com.jalbenex.feature.mfp.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.feature.mfp.domain.exception.MfpAlreadyDoneException
import com.jalbenex.feature.mfp.domain.model.InitMfpError
import com.jalbenex.feature.mfp.domain.usecase.InitMfp
import com.jalbenex.feature.mfp.domain.usecase.InitPasswordRecovery
import com.jalbenex.feature.mfp.domain.usecase.InitRecoverByEmail
import com.jalbenex.feature.passwordrecovery.view.MfpReason
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MfpEntryViewModel @Inject constructor(
        private val initPasswordRecovery: InitPasswordRecovery,
        private val recoverByEmail: InitRecoverByEmail,
        private val initMfp: InitMfp,
) : ViewModel() {

    /**
     * All writes go through this holder; observers only get the read-only state below.
     */
    private val mutableState = MutableLiveData<MfpEntryState>(MfpEntryState.Idle)

    val state = mutableState.asLiveData()

    /**
     * Main method to start an MFP process
     */
    fun startInitPasswordRecovery(email: String?, phone: String?, reason: MfpReason? = null) {
        // Assigned with value, so this must run on the main thread; the loading state stays until
        // a callback replaces it.
        mutableState.value = MfpEntryState.RecoveringInitLoading
        initPasswordRecovery.execute(
                InitPasswordRecovery.Params(email, phone),
                onSuccess = {
                    if (it.requireMfpLvl2) { // Start MFP
                        // reason is not forwarded here, so an MfpInitSucceed reached through this
                        // path carries a null reason.
                        startInitMfp(email, phone)
                    } else {
                        mutableState.value =
                                MfpEntryState.RecoverByEmailPopupNeeded(email, phone, reason)
                    }
                },
                onError = { ex ->
                    when (ex) {
                        is MfpAlreadyDoneException -> {
                            // Only MfpAlreadyDoneException gets its own state; any other failure
                            // returns to Idle with no error state.
                            mutableState.value = MfpEntryState.MfpAlreadyPending
                        }
                        else -> mutableState.value = MfpEntryState.Idle
                    }
                    ex.printStackTrace()
                },
        )
    }

    fun startInitMfp(email: String?, phone: String?, reason: MfpReason? = null) {
        mutableState.value = MfpEntryState.MfpInitLoading
        // A null email or phone becomes an empty string, the third argument is always false, and
        // viewModelScope ties the call to this ViewModel's lifetime.
        initMfp.execute(
                InitMfp.Params(email.orEmpty(), phone.orEmpty(), false),
                onSuccess = {
                    if (!it.hasError) {
                        // A missing pubUuid becomes an empty string, so MfpInitSucceed always
                        // holds a non-null value.
                        emitInitSucceed(email, phone, it.pubUuid.orEmpty(), it.isCniScanNeeded, reason)
                    } else {
                        emitInitFailed(it.error)
                    }
                },
                onError = { emitInitFailed() },
                scope = viewModelScope,
        )
    }

    fun startRecoverByEmail(email: String?, phone: String?, reason: MfpReason?) {
        mutableState.value = MfpEntryState.RecoverByEmailLoading
        // Runs on the IO dispatcher, which is why the result is delivered with postValue instead
        // of value.
        viewModelScope.launch(Dispatchers.IO) {
            val result = recoverByEmail.execute(InitRecoverByEmail.Params(email, phone))
            mutableState.postValue(
                    if (result.isSuccess) {
                        MfpEntryState.RecoverByEmailSucceed(email, phone, reason)
                    } else {
                        MfpEntryState.RecoverByEmailFailed
                    }
            )
        }
    }

    fun emitIdle() {
        mutableState.value = MfpEntryState.Idle
    }

    /**
     * Public, so callers outside this class can set the success state directly as well as the init
     * callbacks.
     */
    fun emitInitSucceed(
            email: String?,
            phone: String?,
            pubUuid: String,
            isCniScanNeeded: Boolean,
            reason: MfpReason?
    ) {
        mutableState.value =
                MfpEntryState.MfpInitSucceed(email, phone, pubUuid, isCniScanNeeded, reason)
    }

    /**
     * With no argument, as from onError, this yields MfpInitFailed(null), meaning the call failed
     * without an error model.
     */
    fun emitInitFailed(error: InitMfpError? = null) {
        mutableState.value = MfpEntryState.MfpInitFailed(error)
    }
}
