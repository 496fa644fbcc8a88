/*
 * Holds the MFP init screen state in a StateFlow that starts at ToInit and runs initialization at
 * most once per ViewModel. When the incoming params already carry a pubUuid, a success result is
 * built from them without calling InitMfp. Otherwise InitMfp runs with Loading shown until its
 * callbacks emit Success or Error.
 */
package com.jalbenex.feature.mfp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.feature.mfp.domain.model.InitMfpError
import com.jalbenex.feature.mfp.domain.model.InitMfpResult
import com.jalbenex.feature.mfp.domain.model.MfpInitUiState
import com.jalbenex.feature.mfp.domain.model.MfpParams
import com.jalbenex.feature.mfp.domain.usecase.InitMfp
import com.jalbenex.feature.passwordrecovery.view.MfpReason
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MfpInitViewModel @Inject constructor(
        private val initMfp: InitMfp,
) : ViewModel() {

    private val mutableState = MutableStateFlow<MfpInitUiState>(MfpInitUiState.ToInit)

    val state: StateFlow<MfpInitUiState> = mutableState.asStateFlow()

    fun init(mfpParams: MfpParams) {
        // Once the state has left ToInit (Loading, Success or Error), further calls do nothing.
        if (mutableState.value !is MfpInitUiState.ToInit) return
        // A non-null pubUuid, even an empty one, takes the local path; only a null pubUuid reaches
        // the elvis branch and calls InitMfp.
        mfpParams.pubUuid?.let { initFromParams(mfpParams) }
                ?: callMfpInit(mfpParams.email.orEmpty(), mfpParams.phone.orEmpty(),
                        mfpParams.reason)
    }

    private fun initFromParams(mfpParams: MfpParams) {
        // A null isCniScanNeeded counts as false, and the error is left null, so the result reads
        // like a successful InitMfp response.
        val initMfpResult = InitMfpResult(
                false,
                mfpParams.pubUuid.orEmpty(),
                mfpParams.isCniScanNeeded ?: false,
                null,
        )
        emitSuccess(initMfpResult, mfpParams.email.orEmpty(), mfpParams.phone.orEmpty(),
                mfpParams.reason)
    }

    private fun callMfpInit(
            email: String,
            phone: String,
            reason: MfpReason?
    ) {
        mutableState.value = MfpInitUiState.Loading

        // Only email and phone are set, so any other Params fields keep their defaults.
        initMfp.execute(
                params = InitMfp.Params(
                        email = email,
                        phone = phone,
                ),
                onSuccess = {
                    if (!it.hasError) {
                        emitSuccess(it, email, phone, reason)
                    } else {
                        emitError(it.error)
                    }
                },
                onError = { emitError() },
                scope = viewModelScope,
        )
    }

    /**
     * Called with no argument from onError, giving Error(null) when the call itself failed instead
     * of returning an error model.
     */
    private fun emitError(error: InitMfpError? = null) {
        mutableState.value = MfpInitUiState.Error(error)
    }

    /**
     * Public, unlike emitError, so callers outside this class can also emit a Success.
     */
    fun emitSuccess(
            initMfpResult: InitMfpResult,
            email: String?,
            phone: String?,
            reason: MfpReason?,
    ) {
        mutableState.value = MfpInitUiState.Success(initMfpResult, email, phone, reason)
    }
}
