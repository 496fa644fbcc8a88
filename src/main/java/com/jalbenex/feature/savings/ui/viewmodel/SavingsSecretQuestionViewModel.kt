/*
 * Tracks the secret-question form and the result of creating the product. The screen first marks a
 * slot with setCurrentQuestionIndex, then onQuestionSelected writes the chosen question into that
 * slot and clears the index to -1. updateAnswer writes into a slot given directly by index.
 * showLoading, showSuccess and showError only set productCreationState. Every change goes through
 * updateState, which swaps in a new state built by copy.
 */
package com.jalbenex.feature.savings.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters
import com.jalbenex.feature.savings.ui.model.CreationState
import com.jalbenex.feature.savings.ui.model.SavingsSecretQuestionUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SavingsSecretQuestionViewModel @Inject constructor(
) : ViewModel() {

    var mutableState : MutableStateFlow<SavingsSecretQuestionUIState> = MutableStateFlow(SavingsSecretQuestionUIState())

    val state = mutableState.toStateFlow(viewModelScope, mutableState.value)

    fun onQuestionSelected(question: SavingsArkeaParameters.AMLQuestion, textToDisplay: String) {
        // The target slot is read before the update, so the question goes into the slot the screen
        // marked earlier.
        val currentIdx = state.value.currentIndex

        updateState { currentState ->
            val updatedQuestions = currentState.questions.toMutableList()

            // An index outside the list, such as -1 with no slot marked, leaves the list
            // unchanged.
            if (currentIdx in updatedQuestions.indices) {
                // The slot gets a new copy with new mutableStateOf holders, and the old entry is
                // left as it was.
                updatedQuestions[currentIdx] = updatedQuestions[currentIdx].copy(
                    question = mutableStateOf(textToDisplay),
                    questionId = question.value
                )
            }
            currentState.copy(questions = updatedQuestions)
        }
        // Resetting to -1 means a second call without a new setCurrentQuestionIndex changes
        // nothing.
        setCurrentQuestionIndex(-1)
    }

    fun setCurrentQuestionIndex(index: Int) {
        updateState {
            it.copy(
                currentIndex = index
            )
        }
    }

    fun updateAnswer(answer: String, index: Int) {
        updateState {
            val updatedQuestions = it.questions.toMutableList()

            // For example, index 3 on a three-item list is ignored, not thrown.
            if (index in updatedQuestions.indices) {
                updatedQuestions[index] = updatedQuestions[index].copy(
                    answer = mutableStateOf(answer)
                )
            }

            it.copy(questions = updatedQuestions)
        }
    }

    fun updateState(transform: (SavingsSecretQuestionUIState) -> SavingsSecretQuestionUIState) {
        val currentState = mutableState.value
        if (currentState is SavingsSecretQuestionUIState) {
            mutableState.value = transform(currentState)
        }
    }

    fun showError(throwable: Throwable) {
        // A 422-type error means the backend needs more data, so it maps to MissingInfoError, and
        // the return keeps it from being overwritten by the generic Error below.
        if (throwable is NetworkException.HttpException.UnprocessableContent) {
            updateState {
                it.copy(
                    productCreationState = CreationState.MissingInfoError
                )
            }
            return
        }

       // Any other throwable, network or not, maps to Error.
       updateState {
            it.copy(
                productCreationState = CreationState.Error
            )
        }
    }

    fun showLoading() {
        updateState {
            it.copy(
                productCreationState = CreationState.Loading
            )
        }
    }

    fun showSuccess() {
        updateState {
            it.copy(
                productCreationState = CreationState.Success
            )
        }
    }

}
