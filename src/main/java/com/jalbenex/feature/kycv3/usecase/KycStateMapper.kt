/*
 * Maps a KycStatus to the screen state for its kycStep, and maps a KycState back to a step.
 * toKycState builds each state from the status's source, its required voucher types and any
 * existing vouchers, and throws when a second-ID step is inconsistent. toKycStep is not a full
 * inverse: PENDING and COMPLETE both give KycFinalState, which maps back to PENDING, and a state
 * with no matching case is reported to BugTracker and yields null.
 */
package com.jalbenex.feature.kycv3.usecase

import android.content.Context
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.kyc.model.KycIdentityVoucher
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.kycv3.model.KycStep
import com.jalbenex.feature.kycv3.state.KycAddressState
import com.jalbenex.feature.kycv3.state.KycFinalState
import com.jalbenex.feature.kycv3.state.KycIdentityState
import com.jalbenex.feature.kycv3.state.KycMainIdState
import com.jalbenex.feature.kycv3.state.KycMinorState
import com.jalbenex.feature.kycv3.state.KycQESState
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.state.KycVideoState
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState

/**
 * Every KycStep value has its own branch, so the when needs no else and gives one state per step.
 */
internal fun KycStatus.toKycState(
    member: Member,
    memberInfo: MemberInfo?,
    isSivtSession: Boolean,
    context: Context
): KycState = when (kycStep) {
    KycStep.MAIN_ID ->
        KycMainIdState(source, types.map { KycVoucher(type = it) })

    KycStep.ADDRESS ->
        KycAddressState.create(source = source, member = member, context = context)

    // The second-ID step accepts only BANK_ACCOUNT and VIDEO, and VIDEO is required. For example,
    // [VIDEO, BANK_ACCOUNT] passes, [BANK_ACCOUNT] fails the check, and any other type throws an
    // IllegalStateException first.
    KycStep.SECOND_ID -> {
        types.forEach {
            if (it != KycVoucher.Type.BANK_ACCOUNT && it != KycVoucher.Type.VIDEO) {
                error("Unhandled voucher type for secondId step: $it")
            }
        }

        check(types.contains(KycVoucher.Type.VIDEO)) {
            "Missing mandatory video_selfie on secondId step"
        }

        KycVideoState(
            source = source,
            vouchers = types.map { KycVoucher(type = it) },
            isSivtSession = isSivtSession
        )
    }

    // Only the first voucher that is a KycIdentityVoucher is passed on, and null is passed when
    // there is none.
    KycStep.BIRTHDAY_INFO ->
        KycIdentityState.buildState(
            context = context,
            source = source,
            requiredTypes = types,
            birthdayInfoVoucher = vouchers.firstOrNull { it is KycIdentityVoucher } as? KycIdentityVoucher
        )

    KycStep.MINOR ->
        KycMinorState.createState(source = source, member = member)

    KycStep.PENDING -> {
        // A null memberInfo, or any verified state other than VERIFIED, falls to PENDING mode.
        val defaultValue = if (memberInfo?.verifiedState == MemberVerifiedState.VERIFIED) {
            KycFinalState.DefaultMode.VERIFIED
        } else {
            KycFinalState.DefaultMode.PENDING
        }

        KycFinalState(source = source, defaultMode = defaultValue)
    }

    // COMPLETE becomes a KycFinalState in REMEDIATION mode, and toKycStep turns that back into
    // PENDING, not COMPLETE.
    KycStep.COMPLETE -> KycFinalState(source = source, defaultMode = KycFinalState.DefaultMode.REMEDIATION)

    KycStep.QUALIFIED_E_SIGNATURE -> KycQESState(source = source)
}

internal fun KycState.toKycStep(): KycStep? = when (this) {
    is KycMainIdState -> KycStep.MAIN_ID
    is KycAddressState -> KycStep.ADDRESS
    is KycVideoState -> KycStep.SECOND_ID
    is KycIdentityState -> KycStep.BIRTHDAY_INFO
    is KycMinorState -> KycStep.MINOR
    is KycFinalState -> KycStep.PENDING
    else -> {
        // The unmatched state is only recorded, not thrown, so callers get null instead of a
        // crash.
        BugTracker.recordException(IllegalStateException("Unhandled state: $this"))
        null
    }
}
