/*
 * Drives the signup KYC entry screen: a caller sets a mode through initWithMode, and modeFlow is
 * mapped one-to-one onto uiState. For TO_INIT the screen shows Loading while a background
 * coroutine requests a member sync, reads the member and replaces the mode with MANDATORY or
 * CLASSIC. The mapping then turns that mode into the matching UI state.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.signup.IdvFlowMode
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import com.jalbenex.feature.signup.impl.ui.activity.SignupKycInitUiState
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
internal class SignupKycInitViewModel @Inject constructor(
    private val synchronizer: FeatureSynchronizer,
    private val getMember: GetMemberCoroutine
) : ViewModel() {

    /**
     * Holds the current mode and starts at TO_INIT, which maps to Loading, the same value given to
     * toStateFlow as its initial state.
     */
    private val modeFlow = MutableStateFlow(IdvFlowMode.TO_INIT)

    val uiState: StateFlow<SignupKycInitUiState> =
        modeFlow
            .map {
                when(it){
                    IdvFlowMode.TO_INIT -> SignupKycInitUiState.Loading
                    IdvFlowMode.MANDATORY -> SignupKycInitUiState.Mandatory
                    IdvFlowMode.CLASSIC -> SignupKycInitUiState.Classic
                }
            }
            .toStateFlow(
                viewModelScope,
                SignupKycInitUiState.Loading
            )

    fun initWithMode(idvFlowMode: IdvFlowMode) {
        modeFlow.value = idvFlowMode
        // Only TO_INIT starts the lookup; a MANDATORY or CLASSIC mode passed in is shown directly,
        // with no sync or member read.
        if (idvFlowMode == IdvFlowMode.TO_INIT){
            viewModelScope.launch(Dispatchers.Default) {
                // The sync request is made before the member read within the same coroutine, so
                // getMember runs only after this call returns.
                synchronizer.requestSyncCoroutine(SyncFeature.MEMBER, true)
                val member: Member? = getMember.execute(Unit)
                // Either flag set to true forces MANDATORY; a null member, or flags that are false
                // or null, gives CLASSIC. For example, isReopener false and isNeedKyc true gives
                // MANDATORY.
                modeFlow.value = when {
                    member?.isReopener == true -> IdvFlowMode.MANDATORY
                    member?.isNeedKyc == true -> IdvFlowMode.MANDATORY
                    else -> IdvFlowMode.CLASSIC
                }
            }
        }
    }
}
