package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters.SavingsAMLForProductStep
import com.jalbenex.feature.savings.extension.parseDecimalFloat
import com.jalbenex.feature.savings.ui.model.AmlLine
import com.jalbenex.feature.savings.ui.model.AmlScreenUiState
import com.jalbenex.feature.savings.ui.model.SavingsAmlForProductUIState
import com.jalbenex.feature.savings.ui.model.SavingsRegistrationFlowDataState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SavingsAMLForProductViewModel @Inject constructor(

) : ViewModel() {

    private val mutableUiState = MutableStateFlow(
        SavingsAmlForProductUIState(
            amlStates = emptyMap(),
        ),
    )

    /**
     * The initial value mirrors the mutable flow's starting state, so observers see the same empty
     * map before the first emission.
     */
    val uiState: StateFlow<SavingsAmlForProductUIState> = mutableUiState.toStateFlow(
        scope = viewModelScope,
        initialValue = SavingsAmlForProductUIState(
            amlStates = emptyMap(),
        ),
    )

    /**
     * Validates that all mandatory AML (Anti-Money Laundering) fields are correctly filled
     * for the current step.
     *
     * If any mandatory field is missing or invalid, this method marks those fields as erroneous,
     * updates the UI state accordingly, and returns false.
     *
     * @return True if all required fields are valid; false otherwise.
     */
    fun checkAmlCorrectlyFilled(): Boolean {
        val currentStep = mutableUiState.value.currentStep
        // A step with no state counts as filled, so navigation is not blocked.
        val currentState = mutableUiState.value.amlStates[currentStep] ?: return true

        val updatedLines = currentState.lines.map { line ->
            val shouldCheck = line.isEnabled == true && line.needInputField
            // A checked input line fails when its amount is null, empty, or parses to zero, so "0"
            // is treated as missing.
            val shouldBeError = shouldCheck && (line.amount.isNullOrEmpty() || line.amount.parseDecimalFloat() == 0f)

            line.copy(isError = shouldBeError)
        }

        val hasErrors = updatedLines.any { it.isError }

        // Lines are written back only when at least one error exists.
        if (hasErrors) {
            val updatedState = currentState.copy(lines = updatedLines)
            updateState { old ->
                old.copy(
                    amlStates = old.amlStates.toMutableMap().apply {
                        this[currentStep] = updatedState
                    },
                )
            }
            return false
        }

        return true
    }

    /**
     * Advances to the next step in the AML process.
     *
     * If the "Business" step is needed, this method ensures it is included in the list of steps
     * right after the "Professional" step. If an AML state exists for it, that state is refreshed
     * and the "Business" step becomes the current step.
     *
     * Otherwise, the "Business" step is dropped when leaving the "Professional" step,
     * and the current step moves forward by one.
     *
     * @param needsBusinessSector Whether or not the "Business" step is needed.
     * @param needsProfession Value applied to the lines of the "Business" step.
     */
    fun goToNextStep(needsBusinessSector: Boolean?, needsProfession: Boolean?) {
        if (needsBusinessSector == true) {
            val steps = mutableUiState.value.steps.toMutableList()
            val businessStep = SavingsAMLForProductStep.BUSINESS

            // Business is inserted only once, so repeated calls do not duplicate it in the step
            // list.
            if (!steps.contains(businessStep)) {
                val afterProfessionalIndex = steps.indexOf(SavingsAMLForProductStep.PROFESSIONAL)
                // If Professional is absent, indexOf returns -1 and Business is inserted at the
                // front of the list.
                steps.add(afterProfessionalIndex + 1, businessStep)
                updateState { it.copy(steps = steps) }
            }

            val currentAmlState = mutableUiState.value.amlStates.get(businessStep)
            // If no state exists for Business, the step list may grow but the current step stays
            // where it is, because updateStep is not called on this branch.
            currentAmlState?.let { amlState ->
                val updatedLines = amlState.lines.map {
                    it.copy(
                        needsProfession = needsProfession,
                    )
                }
                val updatedAmlState = amlState.copy(lines = updatedLines)
                updateState { state ->
                    state.copy(
                        currentStep = businessStep,
                        amlStates = state.amlStates.toMutableMap().apply {
                            this[businessStep] = updatedAmlState
                        },
                    )
                }
            }
        } else {
            // Business is dropped only when leaving Professional. The move then runs on the
            // trimmed list, and Professional stays in it, so the index is still found.
            if (mutableUiState.value.currentStep == SavingsAMLForProductStep.PROFESSIONAL) {
                updateState { state ->
                    state.copy(
                        steps = mutableUiState.value.steps.filterNot { it == SavingsAMLForProductStep.BUSINESS },
                    )
                }
            }
            updateStep(1)
        }
    }

    /**
     * Moves to the previous AML step.
     *
     * If the current step is "Business", it switches back to the "Professional" step.
     * The step is then decremented to navigate to the previous step in the list.
     */
    fun goToPreviousStep() {
        if (uiState.value.currentStep == SavingsAMLForProductStep.BUSINESS) {
            updateState { it.copy(currentStep = SavingsAMLForProductStep.PROFESSIONAL) }
        }
        updateStep(-1)
    }

    /**
     * Initializes the AML steps based on marital status.
     *
     * If the user is single, the "Matrimonial" step is skipped, and navigation starts at "Professional".
     * The AML UI state is then populated for all defined steps based on the given data.
     *
     * @param amlForTierData The AML data used to populate UI state for each step.
     * @param isMarried Indicates whether the user is married. Determines whether the "Matrimonial" step is kept.
     */
    fun populateAmlData(amlForTierData: SavingsRegistrationFlowDataState.Success, isMarried: Boolean) {
        updateState { state ->
            val currentSteps = uiState.value.steps.filterNot {
                it == SavingsAMLForProductStep.MATRIMONIAL && !isMarried
            }

            // The starting step must match the filtered list: unmarried users start at
            // Professional because Matrimonial is no longer in it.
            val stepToBe = if (isMarried) {
                SavingsAMLForProductStep.MATRIMONIAL
            } else {
                // Skip Matrimonial step for single users
                SavingsAMLForProductStep.PROFESSIONAL
            }

            // State is built for every step, even ones dropped from the steps list, so Business
            // can be added later and still find its lines in goToNextStep.
            val mappedAmlStates = SavingsAMLForProductStep.entries.associateWith { step ->
                val amlBlock = amlForTierData.productFlow.amlBlockFor(step)
                val title = amlBlock.title
                val description = amlBlock.description
                val lines = amlBlock.items.map { amlItem ->
                    val isEnabled = when {
                        amlItem.needInputField -> false
                        step == SavingsAMLForProductStep.FUNDS_ORIGIN -> false
                        else -> null
                    }
                    AmlLine(
                        id = amlItem.id,
                        text = amlItem.text,
                        isEnabled = isEnabled,
                        amount = amlItem.amount,
                        isError = amlItem.isError,
                        keyValues = amlItem.keyValues,
                        needsProfession = amlItem.needsProfession,
                        needsBusinessSector = amlItem.needsBusinessSector,
                        needInputField = amlItem.needInputField,
                        value = amlItem.value,
                    )
                }

                AmlScreenUiState(title = title, subtitle = description, lines = lines)
            }

            state.copy(
                steps = currentSteps,
                currentStep = stepToBe,
                amlStates = mappedAmlStates,
            )
        }
    }

    /**
     * Toggles the enabled state of an AML line identified by its value within a given step.
     *
     * @param step The AML step where the line resides.
     * @param value The unique identifier (value) of the line to toggle.
     */
    fun toggleLineEnabled(step: SavingsAMLForProductStep, value: String) {

        val currentAmlState = mutableUiState.value.amlStates[step] ?: return

        val updatedLines = currentAmlState.lines.map { line ->

            var updatedLine = line
            if (line.value == value) {
                // A null enabled state counts as off, so the first toggle sets it to true.
                val newEnabled = !(line.isEnabled == true)
                updatedLine = line.copy(isEnabled = newEnabled)
            }

            updatedLine
        }

        val updatedAmlState = currentAmlState.copy(lines = updatedLines)

        updateState { state ->
            state.copy(
                amlStates = state.amlStates.toMutableMap().apply {
                    this[step] = updatedAmlState
                },
            )
        }
    }

    /**
     * Updates the amount field for a specific line within a specific AML step.
     *
     * @param step The AML step identifier.
     * @param index The index of the line within the step's list of lines.
     * @param newAmount The new amount value to assign to the line.
     */
    fun updateLineAmount(step: SavingsAMLForProductStep, index: Int, newAmount: String) {
        val currentAmlState = mutableUiState.value.amlStates[step] ?: return

        val updatedLines = currentAmlState.lines.toMutableList().apply {
            val oldLine = this[index]
            // The index must lie within this step's lines; any other value throws
            // IndexOutOfBoundsException.
            this[index] = oldLine.copy(amount = newAmount)
        }

        val updatedAmlState = currentAmlState.copy(lines = updatedLines)

        updateState { old ->
            old.copy(
                amlStates = old.amlStates.toMutableMap().apply {
                    put(step, updatedAmlState)
                },
            )
        }
    }

    /**
     * Updates the current step based on the provided direction (next or previous).
     *
     * @param increment The direction to move the step: +1 for next, -1 for previous.
     */
    fun updateStep(increment: Int) {
        val currentIndex = mutableUiState.value.steps.indexOf(mutableUiState.value.currentStep)
        val newIndex = currentIndex + increment

        // At the first or last step the move is ignored. If the current step is not in the list,
        // indexOf returns -1, so +1 lands on the first step.
        if (newIndex in mutableUiState.value.steps.indices) {
            updateState { it.copy(currentStep = mutableUiState.value.steps[newIndex]) }
        }
    }

    /**
     * Helper function to update the current UI state using a transformation function.
     *
     * @param transform A function that takes the current state and returns an updated copy.
     */
    fun updateState(transform: (SavingsAmlForProductUIState) -> SavingsAmlForProductUIState) {
        // Every mutation goes through here, and each transform receives the latest value held by
        // the mutable flow.
        mutableUiState.value = transform(mutableUiState.value)
    }
}
