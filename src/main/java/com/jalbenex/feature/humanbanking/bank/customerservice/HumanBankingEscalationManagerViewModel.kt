/*
 * Exposes one UI state for the escalation-manager screen, built by combining three observed
 * sources: the escalation manager, the member and optional member info. Each source is started
 * with a null argument and passed through toSuccessValues, then handed to combineThree. The
 * combined stream is built once, at construction, and getUiState returns it.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice

import androidx.lifecycle.LiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.combineThree
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.humanbanking.api.model.HumanBankingEscalationManager
import com.jalbenex.feature.humanbanking.api.usecase.HumanBankingEscalationManagerObserve
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HumanBankingEscalationManagerViewModel @Inject constructor(
    observeEscalationManager: HumanBankingEscalationManagerObserve,
    observeMember : ObserveMember,
    observeMemberInfo : ObserveMemberInfo
) : BaseViewModel() {
    /**
     * The view gets everything in this one object. memberInfo is an Optional, so the screen must
     * handle it being absent, while the other two fields are non-null.
     */
    data class HumanBankingEscalationUIState(
        val escalationManager: HumanBankingEscalationManager,
        val member: Member,
        val memberInfo: Optional<MemberInfo>,
    )
    /**
     * The null passed to executeLive is the use case's parameter, and all three sources are built
     * the same way.
     */
    private val escalationManager = observeEscalationManager.executeLive(null).toSuccessValues()
    private val member = observeMember.executeLive(null).toSuccessValues()
    private val memberInfo = observeMemberInfo.executeLive(null).toSuccessValues()

    /**
     * The lambda does no mapping of its own. It only packs the three values that combineThree
     * supplies into one state object.
     */
    private val uiState = combineThree(escalationManager, member, memberInfo) { escalationManager, member, memberInfo ->
        HumanBankingEscalationUIState(
            escalationManager,
            member,
            memberInfo
        )
    }

    /**
     * The state is exposed only as read-only LiveData, so observers cannot push values into it.
     */
    fun getUiState(): LiveData<HumanBankingEscalationUIState> = uiState
}
