/*
 * Derives the investment registration state from a stored optional investment flag and a
 * KYC-pending signal, both as a one-off value and as a LiveData stream. The investment flag alone
 * decides between not started, registered and pending, and the KYC signal only splits the pending
 * case. The KYC stream mixes a persona preference with the member's verification state.
 * refreshState only starts a remediation sync.
 */
package com.jalbenex.feature.investment

import androidx.lifecycle.LiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.usecase.SyncInvestmentRemediation
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.GetMemberInfo
import javax.inject.Inject

class InvestmentRegistrationStateManagerImpl @Inject constructor(
    getMemberInfo: GetMemberInfo,
    private val preferences: SharedPreferencesManager,
    private val syncInvestmentRemediation: SyncInvestmentRemediation,
) : InvestmentRegistrationStateManager {

    private val investmentPendingLiveData: LiveData<Optional<Boolean>> =
        preferences.optionalBooleanLiveData("INVEST_PENDING_REGISTRATION")
    /**
     * Lazy so executeLive runs only when member info is first read.
     */
    private val memberInfo = lazy { getMemberInfo.executeLive(Unit) }
    private val kycPendingPersonaLiveData = preferences.booleanLiveData(
        "IS_PENDING_KYC_PERSONA_bitpanda",
        defaultValue = false,
    )
    /**
     * Lazy so building this stream, and the member info load, waits until isPendingLiveData is
     * first read.
     */
    private val isKycPendingLiveData = lazy {
        combineTwo(
            kycPendingPersonaLiveData,
            memberInfoLiveData.toSuccessValues(),
        ) { isKycPendingPersona, memberInfo ->
            // A pending verification always counts; a verified member only while the persona KYC flag is set
            memberInfo.verifiedState == MemberVerifiedState.PENDING ||
                memberInfo.verifiedState == MemberVerifiedState.VERIFIED && isKycPendingPersona
        }
    }

    override fun refreshState() {
        syncInvestmentRemediation.executeWithComplete()
    }

    /**
     * Reads preferences on each call, and takes KYC pending from the persona flag alone, without
     * the member's verification state.
     */
    override val state: InvestmentRegistrationState
        get() = getState(isKycPendingPersona, preferences.getOptionalBoolean("INVEST_PENDING_REGISTRATION"))

    override val stateLiveData: LiveData<InvestmentRegistrationState> by lazy {
        combineTwo(
            isPendingLiveData,
            investmentPendingLiveData,
        ) { isKycPending, isInvestmentPending ->
            getState(isKycPending, isInvestmentPending)
        }
    }

    /**
     * Exposes the combined KYC-pending stream, not the investment flag.
     */
    override val isPendingLiveData get() = isKycPendingLiveData.value

    val isKycPendingPersona: Boolean
        get() = preferences.getBoolean("IS_PENDING_KYC_PERSONA_bitpanda", defaultValue = false)

    private val memberInfoLiveData: LiveData<Result<MemberInfo>>
        get() = memberInfo.value

    /**
     * The presence check must come first because get() throws on an absent Optional. Example:
     * present false gives REGISTERED whatever isKycPending is; present true with isKycPending true
     * gives PENDING_WITH_KYC_PENDING.
     */
    private fun getState(isKycPending: Boolean, isInvestmentPending: Optional<Boolean>): InvestmentRegistrationState =
        when {
            !isInvestmentPending.isPresent -> InvestmentRegistrationState.NOT_STARTED
            !isInvestmentPending.get() -> InvestmentRegistrationState.REGISTERED
            isKycPending -> InvestmentRegistrationState.PENDING_WITH_KYC_PENDING
            else -> InvestmentRegistrationState.PENDING
        }
}
