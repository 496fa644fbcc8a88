/*
 * Holds the proof of residency the user has chosen, starting at Bill. Callers change it through
 * updateState by passing a function that receives the current state and returns the next one. The
 * returned state replaces the stored value, and getState exposes the flow built from it.
 */
package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.ui.model.ProofOfResidencyUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SavingsProofOfResidencyViewModel @Inject constructor()
    : ViewModel() {
    private val mutableState = MutableStateFlow(
        ProofOfResidencyUIState(
            proofOfResidency = ProofOfResidency.Bill
        )
    )
    private val state = mutableState.toStateFlow(viewModelScope, mutableState.value)

    fun getState() = state

    fun updateState(update: (ProofOfResidencyUIState) -> ProofOfResidencyUIState) {
        val oldState = mutableState.value
        mutableState.value = update(oldState)
    }
}
