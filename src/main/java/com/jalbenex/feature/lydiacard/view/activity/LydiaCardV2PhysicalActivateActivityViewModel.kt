/*
 * Runs physical card activation as a small state machine exposed through stateFlow. activateCard
 * sets ActivateLoading and launches the activation request. A failed request becomes TokenError
 * for an OAuthError with code 400 and UnknownError for anything else. The request never sets
 * success itself, because the mutable flow is private. Only observeCard moves the state to
 * ActivateSuccess, once the watched card reports ACTIVE, so it must be running alongside.
 * resetState returns the state to Idle.
 */
package com.jalbenex.feature.lydiacard.view.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asSharedStateFlow
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.network.error.OAuthError
import com.jalbenex.feature.lydiacard.network.usecase.ActivatePhysicalCard
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCard
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class LydiaCardV2PhysicalActivateActivityViewModel @Inject constructor(
    private val activatePhysicalCard: ActivatePhysicalCard,
    private val observeLydiaCard: ObserveLydiaCard
) : ViewModel() {

    private val mutableStateFlow = MutableStateFlow<ActivateCardState>(ActivateCardState.Idle)
    /**
     * Read-only view for the UI, tied to viewModelScope with Idle as its starting value.
     */
    val stateFlow: StateFlow<ActivateCardState> = mutableStateFlow.asSharedStateFlow(
        viewModelScope,
        ActivateCardState.Idle
    )

    fun activateCard(id: String, token: String) {
        mutableStateFlow.value = ActivateCardState.ActivateLoading
        activatePhysicalCard.launch(
            params = ActivatePhysicalCard.Params(id, token),
            onError = {
                if (it is OAuthError && it.code == 400) {
                    // Only an OAuthError whose code is exactly 400 counts as a rejected token.
                    // Every other failure, OAuth or not, falls to UnknownError.
                    mutableStateFlow.value = ActivateCardState.Error.TokenError
                } else {
                    mutableStateFlow.value = ActivateCardState.Error.UnknownError
                }
            },
            scope = viewModelScope
        )
    }

    fun resetState() {
        mutableStateFlow.value = ActivateCardState.Idle
    }
    /**
     * Null cards and non-ACTIVE states leave the state unchanged. The guard checks only for
     * ActivateSuccess, so an ACTIVE card also replaces Idle or an Error.
     */
    fun observeCard(cardId: String) {
        observeLydiaCard.invoke(
            params = ObserveLydiaCard.Params(cardId),
            onSuccess = { card ->
                if (card != null) {
                    // Only the first ACTIVE emission moves the state to success
                    if (card.state == State.ACTIVE && mutableStateFlow.value !is ActivateCardState.ActivateSuccess)
                        mutableStateFlow.value = ActivateCardState.ActivateSuccess(card)
                }
            },
            coroutineScope = viewModelScope
        )
    }

    /**
     * Normal path: Idle, then ActivateLoading, then ActivateSuccess or an Error. The two Error
     * subtypes let the UI tell a bad token from other failures.
     */
    sealed interface ActivateCardState {
        data object Idle : ActivateCardState
        data class ActivateSuccess(val lydiaCard: LydiaCardV2) : ActivateCardState
        data object ActivateLoading : ActivateCardState
        sealed interface Error : ActivateCardState {
            data object TokenError : Error
            data object UnknownError : Error
        }
    }

    companion object
}
