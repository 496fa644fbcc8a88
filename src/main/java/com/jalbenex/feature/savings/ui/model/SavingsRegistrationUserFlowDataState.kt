package com.jalbenex.feature.savings.ui.model

import com.jalbenex.feature.savings.domain.model.SavingsAML
import com.jalbenex.feature.savings.domain.model.SavingsAML.SavingsAMLBlock
import com.jalbenex.feature.savings.domain.model.SavingsAML.SavingsAMLStep
import com.jalbenex.feature.savings.domain.model.SavingsTerm

/**
 * Represents the user registration flow data, holding the terms
 * and the compliance data of the user part of the registration.
 *
 * @property terms A list of [SavingsTerm] elements for the user.
 * @property aml The Anti-Money Laundering (AML) configuration object.
 */
data class SavingsRegistrationUserFlowDataState(
    val terms: List<SavingsTerm>,
    val aml: SavingsAML
) {
    /**
     * Extracts the block matching a [SavingsAMLStep].
     *
     * @param step The target step identifier (e.g., MARITAL).
     * @return The [SavingsAMLBlock] corresponding to that step.
     */
    fun blockFor(step: SavingsAMLStep): SavingsAMLBlock =
        when (step) {
            // The only step maps to the marital block. Since this exhaustive when has no else
            // branch, adding a step to SavingsAMLStep fails to compile until it gets a branch
            // here.
            SavingsAMLStep.MARITAL -> aml.savingsAMLMarital
        }
}
