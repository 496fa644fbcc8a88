/*
 * Declares how KYC screens navigate: open a given state, or look up the next state and open it.
 */
package com.jalbenex.feature.kyc.base

import com.jalbenex.feature.kycv3.state.KycState

internal interface KycCommonActivity {
    fun navigateToState(state: KycState, forResult: Boolean = false)
    fun navigateToNextStateOrFail(onNavigated: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null)

    companion object
}
