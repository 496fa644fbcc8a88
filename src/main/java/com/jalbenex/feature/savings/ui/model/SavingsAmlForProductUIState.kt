/*
 * Holds screen state for an AML questionnaire run for a product: an ordered list of steps, the
 * active step, and the per-step screen state read back for that active step.
 */
package com.jalbenex.feature.savings.ui.model

import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters.SavingsAMLForProductStep

/**
 * When currentStep is not passed it defaults to steps.first(), so an empty steps list throws
 * NoSuchElementException on construction; amlStates has no default and must always be supplied.
 */
data class SavingsAmlForProductUIState(
    val title: String = "",
    val subtitle: String = "",
    val steps: List<SavingsAMLForProductStep> = listOf(
        SavingsAMLForProductStep.MATRIMONIAL,
        SavingsAMLForProductStep.PROFESSIONAL,
        SavingsAMLForProductStep.INCOME_ORIGIN,
        SavingsAMLForProductStep.FINANCIAL_PATRIMONIES,
        SavingsAMLForProductStep.FURNISHING_PATRIMONIES,
        SavingsAMLForProductStep.IMMOVABLE_PATRIMONIES,
        SavingsAMLForProductStep.FUNDS_ORIGIN,
    ),
    val currentStep: SavingsAMLForProductStep = steps.first(),
    val amlStates: Map<SavingsAMLForProductStep, AmlScreenUiState>
) {
    /**
     * Null when amlStates has no entry for the current step.
     */
    val currentAmlState: AmlScreenUiState? get() = amlStates[currentStep]
}
