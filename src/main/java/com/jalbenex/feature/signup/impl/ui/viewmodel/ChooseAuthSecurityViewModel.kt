/*
 * Holds the state for the authentication-security signup step as a nullable UIState that starts as
 * null. Two independent sources fill it: the card stream observed from construction, and a member
 * sync that runs only when checkIfUserNeedForcedKyc is called. Each source copies in just its own
 * field when state already exists, or creates the first UIState with a default for the other
 * field, so whichever arrives first is not erased. saveBiometryChoice forwards the biometry choice
 * to trackBiometryChanged.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.models.signup.IdvFlowMode
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryChanged
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.member.network.usecase.SyncMember
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseAuthSecurityViewModel @Inject constructor(private val trackBiometryChanged: TrackBiometryChanged,
                                                      private val syncMember: SyncMember,
                                                      private val getMember: GetMemberCoroutine,
                                                      observeLydiaCards: ObserveLydiaCards
) : BaseViewModel() {
  /**
   * idvFlowMode stays null until checkIfUserNeedForcedKyc completes. skipCardCustomization is true
   * when the observed card list is empty.
   */
  data class UIState(val idvFlowMode: IdvFlowMode?, val skipCardCustomization: Boolean)

  private val mutableUiState: MutableStateFlow<UIState?> = MutableStateFlow(null)
  val uiState: StateFlow<UIState?> = mutableUiState.asStateFlow()

  init {
    /**
     * Every emitted card list refreshes skipCardCustomization while keeping any idvFlowMode
     * already set.
     */
    observeLydiaCards.execute(null, { cards ->
      mutableUiState.update { it?.copy(skipCardCustomization = cards.isEmpty()) ?: UIState(null, cards.isEmpty()) }
    })
  }

  fun checkIfUserNeedForcedKyc() {
    viewModelScope.launch(Dispatchers.IO) {
      // The sync runs before the member is read, so the flags below come from refreshed data.
      syncMember.doSync()
      val member = getMember.execute(Unit)
      // Reopeners and members with isNeedKyc get MANDATORY. Everyone else, including a null
      // member, gets CLASSIC.
      val flowMode = if (member?.isReopener == true || member?.isNeedKyc == true) {
        IdvFlowMode.MANDATORY
      } else {
        IdvFlowMode.CLASSIC
      }
      mutableUiState.update {
        // If no card list has arrived yet, skipCardCustomization defaults to false until the card
        // observer overwrites it.
        it?.copy(idvFlowMode = flowMode) ?:  UIState(idvFlowMode = flowMode, skipCardCustomization = false)
      }
    }
  }

  fun saveBiometryChoice(enabled: Boolean) {
    viewModelScope.launch {
      trackBiometryChanged(enabled)
    }
  }
}
