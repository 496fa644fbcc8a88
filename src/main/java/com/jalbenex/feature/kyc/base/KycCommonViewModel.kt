/*
 * Describes the view model that KYC screens share: lookup params, current state, callback-based
 * stepping to the next state, and whether rejection is shown.
 */
package com.jalbenex.feature.kyc.base

import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.usecase.GetKycState

interface KycCommonViewModel {
    val params: GetKycState.Params
    val currentState: KycState?
    fun updateState(state: KycState)
    fun navigateToNextState(onNextState: ((KycStatus, KycState) -> Unit), onError: ((Throwable) -> Unit)? = null)
    fun shouldShowRejection(): Boolean
}
