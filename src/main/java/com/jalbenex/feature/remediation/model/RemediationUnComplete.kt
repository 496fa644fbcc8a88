/*
 * Incomplete remediation states built from a member's verification state or from a KYC status.
 * Each case derives isComplete from the value it wraps.
 */
package com.jalbenex.feature.remediation.model

import com.jalbenex.feature.kyc.api.domain.model.RemediationState
import com.jalbenex.feature.kyc.model.KycFlow
import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.member.model.MemberVerifiedState

internal sealed class RemediationUnComplete : RemediationState.UnComplete {
    data class FromMemberState(
        private val verifiedState: MemberVerifiedState
    ) : RemediationUnComplete() {
        /**
         * True only for UNVERIFIED, and toString prints this same value under the label
         * isKycNeeded.
         */
        override val isComplete: Boolean
            get() = verifiedState == MemberVerifiedState.UNVERIFIED

        override fun toString(): String =
            "UnComplete.FromMemberState(isKycNeeded:$isComplete)"
    }

    data class FromStatus(
        private val kycStatus: KycStatus
    ) : RemediationUnComplete() {
        /**
         * True only when the status's flow is FLOW_KYC.
         */
        override val isComplete: Boolean
            get() = kycStatus.flow == KycFlow.FLOW_KYC

        override fun toString(): String =
            "UnComplete.FromStatus(isKycNeeded:$isComplete)"
    }
}
