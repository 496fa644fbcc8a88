/*
 * Describes the finalization screen as an ordered list of steps, each with a title resource, a
 * description resource and a display status. Three fixed step types supply their own titles, and
 * only housing justification lets its description be replaced.
 */
package com.jalbenex.feature.savings.ui.model

import androidx.annotation.StringRes
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.feature.savings.impl.R

data class SavingsFinalizeScreenUIState(val steps: List<Step>) {
    data class HousingJustification(
        override val status: ElectrumOnboardingStepLineStatus,
        @StringRes
        override val description: Int = R.string.savings_finalization_step1_subtitle
    ) : Step(
        R.string.savings_finalization_step1_title,
        description,
        status,
    )

    data class ContractSignature(
        override val status: ElectrumOnboardingStepLineStatus,
    ) : Step(
        R.string.savings_finalization_step2_title,
        R.string.savings_finalization_step2_subtitle,
        status,
    )

    data class FirstTransfer(
        override val status: ElectrumOnboardingStepLineStatus,
    ) : Step(
        R.string.savings_finalization_step3_title,
        R.string.savings_finalization_step3_subtitle,
        status,
    )

    /**
     * Subclasses redeclare description and status as data-class properties and pass the same
     * values to this constructor, so both report equal values; a plain Step is not a data class
     * and compares by reference.
     */
    open class Step(
        @StringRes
        val name: Int,
        @StringRes
        open val description: Int,
        open val status: ElectrumOnboardingStepLineStatus
    )
}
