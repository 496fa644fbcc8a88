/*
 * Keeps KYC flow data in one instance shared across screens: the params used to look up the next
 * state, the current state, and the collected rejection errors. The last two are also exposed as
 * LiveData. Each next-state lookup hands the result to the caller, then merges any new rejection
 * types into the stored errors. setKycParam starts a fresh flow by clearing the state and the
 * errors.
 */
package com.jalbenex.feature.kyc.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.feature.kycrejection.model.KycRejectionErrors
import com.jalbenex.feature.kycrejection.model.KycRejectionType
import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.usecase.GetKycState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KycSharedViewModel @Inject constructor(
    private val getKycState: GetKycState
) : KycCommonViewModel {

    /**
     * Defaults to DefaultKyc until setKycParam replaces it.
     */
    override var params: GetKycState.Params = GetKycState.Params.DefaultKyc()

    private val mutableState = MutableLiveData<KycState?>()

    val state = mutableState.asLiveData()

    override val currentState: KycState?
        get() = mutableState.value

    override fun updateState(state: KycState) = setState(state)

    /**
     * Sets the value directly, so it must be called on the main thread; null clears the state.
     */
    fun setState(state: KycState?) {
        mutableState.value = state
    }

    private val mutableRejectionErrors = MutableLiveData(
        KycRejectionErrors(
            numberVouchersRejected = 0,
            errors = emptyList()
        )
    )
    val rejectionErrors = mutableRejectionErrors.asLiveData()

    override fun navigateToNextState(onNextState: ((KycStatus, KycState) -> Unit), onError: ((Throwable) -> Unit)?) {
        getKycState(
            params = params,
            onSuccess = { handleNextState(onNextState, it) },
            onError = { handleError(onError, it) }
        )
    }

    override fun shouldShowRejection(): Boolean {
        // Rejection is shown only for Signup or UploadId flows that are not mandatory.
        return (params is GetKycState.Params.Signup || params is GetKycState.Params.UploadId) && !params.mandatoryFlow
    }

    private fun handleNextState(onNextState: (KycStatus, KycState) -> Unit, result: Pair<KycStatus, KycState>) {
        onNextState(result.first, result.second)
        // The caller receives the new state before the rejection errors are updated.
        updateRejectionErrors(result.first)
    }

    private fun handleError(onError: ((Throwable) -> Unit)?, e: Throwable) {
        onError?.invoke(e)
    }

    private fun updateRejectionErrors(kycStatus: KycStatus) {
        val existingErrors = mutableRejectionErrors.value?.errors ?: emptyList()
        // Maps each error level to a rejection type, dropping unknown ids and types already
        // stored. For example, stored [A] plus levels mapping to A and B gives [B].
        val newErrorType = kycStatus.error
            ?.mapNotNull { KycRejectionType.fromId(it.level) }
            ?.filter { it !in existingErrors }

        val errors = newErrorType ?: emptyList()
        // When nothing is new, the old value is kept, voucher count included. Otherwise the count
        // becomes the status's count, or 0 when it has none.
        if (errors.isEmpty()) {
            return
        }

        mutableRejectionErrors.value = KycRejectionErrors(
            numberVouchersRejected = kycStatus.errorNumberVouchersRejected ?: 0,
            errors = (existingErrors + errors)
        )
    }

    /**
     * Removes the given error types from the stored list and keeps the voucher count. The result
     * is posted, so it applies later.
     */
    fun addRejectionErrors(rejectionErrors: KycRejectionErrors) {
        val existingErrors = mutableRejectionErrors.value?.errors ?: emptyList()
        mutableRejectionErrors.postValue(
            KycRejectionErrors(
                numberVouchersRejected = mutableRejectionErrors.value?.numberVouchersRejected ?: 0,
                errors = existingErrors.minus(rejectionErrors.errors.toSet())
            )
        )
    }

    /**
     * Resets for new params. The state clears at once, while the error reset is posted and applies
     * later.
     */
    fun setKycParam(kycParam: GetKycState.Params) {
        this.params = kycParam
        setState(null)
        mutableRejectionErrors.postValue(
            KycRejectionErrors(
                numberVouchersRejected = 0,
                errors = emptyList()
            )
        )
    }
}
