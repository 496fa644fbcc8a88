package com.jalbenex.feature.savings.ui.model

import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters.AMLBlock
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters.SavingsAMLForProductStep
import com.jalbenex.feature.savings.domain.model.SavingsTerm
import com.jalbenex.feature.savings.domain.model.SavingsTerm.TermsRelation

/**
 * Represents the data required to configure the registration workflow for a specific savings product.
 * This class gives access to the product-level terms and anti-money laundering (AML) blocks.
 *
 * @property arkeaParameters The configuration object containing the product AML blocks and terms.
 */
data class SavingsRegistrationProductFlowDataState(
    val arkeaParameters: SavingsArkeaParameters
) {
    /**
     * Retrieves the Anti-Money Laundering (AML) block matching a specific step.
     *
     * @param step The target [SavingsAMLForProductStep] identifier.
     * @return The corresponding [AMLBlock].
     */
    fun amlBlockFor(step: SavingsAMLForProductStep): AMLBlock =
        when (step) {
            // This exhaustive when has no else branch, so a new step fails to compile until it is
            // mapped here. Each step returns the parameter field of the same name.
            SavingsAMLForProductStep.BUSINESS -> arkeaParameters.business
            SavingsAMLForProductStep.INCOME_ORIGIN -> arkeaParameters.incomeOrigin
            SavingsAMLForProductStep.FUNDS_ORIGIN -> arkeaParameters.fundsOrigin
            SavingsAMLForProductStep.FINANCIAL_PATRIMONIES -> arkeaParameters.financialPatrimonies
            SavingsAMLForProductStep.PROFESSIONAL -> arkeaParameters.professional
            SavingsAMLForProductStep.FURNISHING_PATRIMONIES -> arkeaParameters.furnishingPatrimonies
            SavingsAMLForProductStep.IMMOVABLE_PATRIMONIES -> arkeaParameters.immovablePatrimonies
            SavingsAMLForProductStep.MATRIMONIAL -> arkeaParameters.matrimonial
        }

    /**
     * Maps the product terms into [SavingsTerm] objects.
     *
     * @return A [List] of [SavingsTerm] items tagged with the [TermsRelation.SAVINGS_PRODUCT] relation.
     */
    fun getTerms(): List<SavingsTerm> {
        // The items keep their order and their value, and each item's id becomes its textId. Empty
        // items give an empty list, and Success.getTerms still adds its static term to that.
        return arkeaParameters.terms.items.map {
            SavingsTerm(
                id = it.value,
                text = it.id,
                relation = TermsRelation.SAVINGS_PRODUCT
            )
        }
    }
}
