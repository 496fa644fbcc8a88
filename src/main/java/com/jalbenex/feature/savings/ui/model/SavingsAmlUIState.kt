/*
 * Holds state for a profile AML flow whose default step list has one entry; step defaults to that
 * first entry and selects the state read from aml.
 */
package com.jalbenex.feature.savings.ui.model

import com.jalbenex.feature.savings.domain.model.SavingsAML.SavingsAMLStep

data class SavingsAmlUIState(
    val title: String = "",
    val subtitle: String = "",
    val steps: List<SavingsAMLStep> = listOf(
        SavingsAMLStep.MARITAL,
    ),
    val step: SavingsAMLStep = steps.first(),
    val aml: Map<SavingsAMLStep, AmlScreenForProfileUiState>,
    val creationState: CreationState? = null
) {
    val currentAmlState: AmlScreenForProfileUiState? get() = aml[step]
}
