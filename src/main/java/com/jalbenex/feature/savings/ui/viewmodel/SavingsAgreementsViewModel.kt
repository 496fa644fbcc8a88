/*
 * Holds the checked agreement terms for a savings agreements screen in a single state object.
 * toggleTerm adds or removes a term, and updateState lets callers apply any other change as a
 * transform on the current state.
 */
package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.stateFlowIn
import com.jalbenex.feature.savings.domain.model.SavingsTerm
import com.jalbenex.feature.savings.ui.model.SavingsAgreementsScreenUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class SavingsAgreementsViewModel @Inject constructor() : ViewModel() {

    private var state = MutableStateFlow(
        SavingsAgreementsScreenUIState()
    )
    val screenState: StateFlow<SavingsAgreementsScreenUIState> = state.stateFlowIn(
        coroutineScope = viewModelScope,
        initialState = state.value
    )

    fun toggleTerm(checked: Boolean, term: SavingsTerm) {
        // Reads the terms from screenState rather than state, then writes the copy back into
        // state.
        val checkedTerms = screenState.value.checkedTerms.let {
            if (checked) {
                it + term
            } else {
                it - term
            }
        }
        state.value = screenState.value.copy(checkedTerms = checkedTerms)
    }

    /**
     * The transform gets the current state as its receiver, and whatever it returns replaces the
     * state.
     */
    fun updateState(transform: SavingsAgreementsScreenUIState.() -> SavingsAgreementsScreenUIState) {
        state.value = transform.invoke(state.value)
    }
}
