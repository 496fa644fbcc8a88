/*
 * Lists the navigation stages of the KYC init flow. Three stages carry the KycState being
 * navigated to or waited on, and ForceFinish carries an optional KycFlowResult.
 */
package com.jalbenex.feature.kycinit.model

import app.strings.NativeHelper
import com.jalbenex.feature.kyc.api.domain.model.KycFlowResult
import com.jalbenex.feature.kycv3.state.KycState

sealed class KycInitNavigationState {
    object Loading : KycInitNavigationState()
    data class PendingNavigation(val state: KycState) : KycInitNavigationState()
    data class DisplayInitScreen(val pendingState : KycState) : KycInitNavigationState()
    data class PendingNavigationResult(val navigatedToState: KycState) : KycInitNavigationState()
    data class ForceFinish(val result: KycFlowResult?) : KycInitNavigationState() {
        override fun toString(): String {
            // The prefix comes from NativeHelper. The result follows it, and a closing parenthesis
            // ends the string.
            return NativeHelper.a(12627) + result +")"
        }
    }
}
