/*
 * Keeps the state of the savings AML questionnaire in one mutable flow and exposes it read-only
 * through uiState. populateAmlData builds one screen per AML step from the registration flow. The
 * step methods move the current step along the state's steps list. selectValue marks an answer on
 * the marital step, and the creation methods record how a submission ended. Every change goes
 * through updateState, which replaces the whole state value with a transformed copy.
 */
package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.savings.domain.model.SavingsAML
import com.jalbenex.feature.savings.ui.model.AmlLineForProfile
import com.jalbenex.feature.savings.ui.model.AmlScreenForProfileUiState
import com.jalbenex.feature.savings.ui.model.CreationState
import com.jalbenex.feature.savings.ui.model.SavingsAmlUIState
import com.jalbenex.feature.savings.ui.model.SavingsRegistrationFlowDataState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SavingsAMLViewModel
@Inject
constructor() : ViewModel() {

    private val mutableState = MutableStateFlow(SavingsAmlUIState(aml = emptyMap()))
    // The initial value matches mutableState's, so collectors first see an empty aml map.
    private val uiState: StateFlow<SavingsAmlUIState> = mutableState.toStateFlow(
        scope = viewModelScope,
        initialValue = SavingsAmlUIState(aml = emptyMap())
    )

    fun getUiState(): StateFlow<SavingsAmlUIState> = uiState
    fun goToNextStep() {
        // indexOf gives -1 when the current step is not in steps. With three steps, -1 < 2 holds,
        // so nextIndex becomes 0 and the first step is chosen. With an empty list, -1 < -1 fails
        // and nothing changes.
        val currentIndex = mutableState.value.steps.indexOf(
            mutableState.value.step
        )
        val lastIndex = mutableState.value.steps.size - 1
        // On the last step, for example index 2 of three steps, 2 < 2 fails and the step stays
        // where it is.
        if (currentIndex < lastIndex) {
            val nextIndex = currentIndex + 1
            if (nextIndex in mutableState.value.steps.indices) {
                updateState {
                    copy(step = mutableState.value.steps[nextIndex])
                }
            }
        }
    }

    fun goToPreviousStep() {
        val currentIndex = mutableState.value.steps.indexOf(
            mutableState.value.step
        )
        val firstIndex = 0
        // A current index of 0 (the first step) or -1 (not found) fails this check, so going back
        // from the first step does nothing.
        if (currentIndex > firstIndex) {
            val nextIndex = currentIndex - 1
            if (nextIndex in mutableState.value.steps.indices) {
                updateState {
                    copy(step = mutableState.value.steps[nextIndex])
                }
            }
        }
    }

    fun populateAmlData(
        flowDataState: SavingsRegistrationFlowDataState.Success
    ) {
        // When userFlow is null, aml keeps its previous map. Otherwise the whole map is rebuilt,
        // one entry for each SavingsAMLStep, each built from that step's block.
        flowDataState.userFlow?.let { userFlow ->
            updateState {
                copy(
                    aml = SavingsAML.SavingsAMLStep.entries.associateWith { step ->
                        userFlow.blockFor(
                            step
                        ).let { flowBlock ->
                            AmlScreenForProfileUiState(
                                title = flowBlock.title,
                                subtitle = flowBlock.description,
                                lines = flowBlock.items.map { question ->
                                    AmlLineForProfile(
                                        id = question.id,
                                        text = question.text,
                                        value = question.value
                                    )
                                }
                            )
                        }
                    }
                )
            }
        }
    }
    fun selectValue(
        value: String
    ) {
        updateState {
            copy(
                // Only the lines of the marital step can be selected.
                aml = aml.mapValues { entry ->
                    val stepKey = entry.key
                    if (stepKey == SavingsAML.SavingsAMLStep.MARITAL) {
                        entry.value.copy(
                            lines = entry.value.lines.map { aml ->
                                if (aml.value == value) {
                                    aml.copy(isSelected = true)
                                } else {
                                    aml.copy(isSelected = false)
                                }
                            }
                        )
                    } else {
                        entry.value
                    }
                }
            )
        }
    }

    fun updateState(transform: SavingsAmlUIState.() -> SavingsAmlUIState) {
        // The transform runs with the current state as its receiver, and its result becomes the
        // new flow value.
        mutableState.value = mutableState.value.transform()
    }

    fun userError(throwable: Throwable) {
        // An UnprocessableContent HTTP error maps to MissingInfoError, and any other throwable
        // maps to the generic Error.
        if (throwable is NetworkException.HttpException.UnprocessableContent) {
            updateState {
                copy(
                    creationState = CreationState.MissingInfoError
                )
            }
        }else {
            updateState {
                copy(
                    creationState = CreationState.Error
                )
            }
        }
    }

    // Marks the submission as in progress; userSuccess or userError later overwrites this state.
    fun userLoading() {
        updateState { copy(creationState = CreationState.Loading) }
    }

    fun userSuccess() {
        updateState { copy(creationState = CreationState.Success) }
    }
}
