/*
 * Drives the final screen of the identity check by combining streamed member info with a flag set
 * after a forced sync into one UI state, with the screen's default mode from the shared state as
 * fallback. Member info starts streaming at construction. The member's live verification result
 * only takes effect after syncMemberInfo has finished its member-info sync.
 */
package com.jalbenex.feature.kycv3.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kycv3.state.KycFinalState
import com.jalbenex.feature.kycv3.state.KycFinalState.DefaultMode
import com.jalbenex.feature.kycv3.view.model.KycFinalUiState
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class KycFinalViewModel
@Inject
constructor(
    private val synchronizer: FeatureSynchronizer,
    private val sharedViewModel: KycSharedViewModel,
    observeMemberInfo: ObserveMemberInfo,
    private val preferencesManager: SharedPreferencesManager,
) : ViewModel(), KycCommonViewModel by sharedViewModel {

    // Holds the latest member info pushed by the observer started in init, and is absent until the
    // first emission.
    private val memberInfoState = MutableStateFlow(Optional.absent<MemberInfo>())
    // Turns true only once the awaited member-info sync in syncMemberInfo returns, and nothing
    // here sets it back to false.
    private val memberSyncedState = MutableStateFlow(false)

    // Recomputed whenever either flow emits; defaultMode is read afresh each time but is not
    // observed, so a change in it alone produces no new state.
    val uiState: StateFlow<KycFinalUiState> = combine(
        memberInfoState,
        memberSyncedState,
    ) { optionalMemberInfo, memberSynced ->

        val defaultMode = defaultMode

        val memberInfo = optionalMemberInfo.orNull()

        when {
            // Remediation mode wins over any member data.
            defaultMode == DefaultMode.REMEDIATION -> {
                KycFinalUiState.Remediation
            }

            // The member's own verification state is used only after a forced sync, so info that
            // arrives before the sync falls through to the default mode below.
            memberInfo != null && memberSynced -> {
                when (memberInfo.verifiedState) {
                    MemberVerifiedState.VERIFIED -> {
                        KycFinalUiState.Verified(params.mandatoryFlow)
                    }

                    MemberVerifiedState.UNVERIFIED -> {
                        KycFinalUiState.Rejected(params.mandatoryFlow)
                    }

                    else -> {
                        // Any verified state other than VERIFIED or UNVERIFIED is shown as
                        // pending.
                        KycFinalUiState.Pending(params.mandatoryFlow)
                    }
                }
            }

            else -> {
                // Before sync or without member info, a default of PENDING with UNVERIFIED info
                // still yields Pending, not Rejected.
                when (defaultMode) {
                    DefaultMode.VERIFIED -> KycFinalUiState.Verified(params.mandatoryFlow)
                    else -> KycFinalUiState.Pending(params.mandatoryFlow)
                }
            }
        }

    }.toStateFlow(viewModelScope, KycFinalUiState.Pending(params.mandatoryFlow))

    init {

        observeMemberInfo.executeWithCallbacks(
            params = Unit,
            onNext = { memberInfoState.value = it },
        )
    }

    // Falls back to PENDING when the shared current state is not a KycFinalState.
    val defaultMode: DefaultMode
        get() = (currentState as? KycFinalState)?.defaultMode
            ?: DefaultMode.PENDING

    // Fires the MEMBER sync without waiting, then on the IO dispatcher waits for the member-info
    // sync before marking data as synced, which lets uiState switch to the live verification
    // result.
    fun syncMemberInfo() {
        synchronizer.requestSync(SyncFeature.MEMBER, force = true)
        viewModelScope.launch(Dispatchers.IO) {
            synchronizer.requestSyncCoroutine(SyncFeature.MEMBER_INFO, force = true)
            memberSyncedState.value = true
        }
    }

    // Only writes the flag; nothing in this class reads it back.
    fun showWelcomeToast() {
        preferencesManager.putBoolean("SHOW_WELCOME_TOAST", true)
    }
}
