/*
 * Holds the eligibility-questions screen state in a flow that the UI reads through state, and
 * callers change it only by passing a transform to updateState. checkAllAnswered reads the
 * question list, stores the eligibility result in the state and also returns it.
 */
package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.feature.savings.ui.model.QuestionsScreenUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SavingsQuestionsViewModel @Inject constructor() : ViewModel() {

    var mutableState : MutableStateFlow<QuestionsScreenUIState> = MutableStateFlow(QuestionsScreenUIState())

    val state = mutableState.toStateFlow(viewModelScope, mutableState.value)

    fun updateState(transform: (QuestionsScreenUIState) -> QuestionsScreenUIState) {
        // Each update builds a new state from the current one and replaces it whole, so state
        // holders see a fresh value.
        mutableState.value = transform(mutableState.value)
    }

    // The user is eligible only when no question has a wrong answer selected.
    fun checkAllAnswered(): Boolean {
        // On an empty question list, all returns true, so the user counts as eligible.
        val isEligible = state.value.savingsQuestions.all { !it.isWrongAnswerSelected() }
        mutableState.value = mutableState.value.copy(isUserEligible = isEligible)
        return isEligible
    }

}
