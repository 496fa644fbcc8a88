package com.jalbenex.feature.savings.ui.model

import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.savings.domain.model.SavingsTerm

/**
 * Represents a sealed hierarchy of possible states for the savings registration flow data lifecycle.
 *
 * @property currentFlow The currently active [RegistrationFlow] being tracked in this state context.
 */
sealed class SavingsRegistrationFlowDataState(open val currentFlow: RegistrationFlow?) {

    /**
     * Represents the loaded state of the registration flow data,
     * holding both user-level and product-level data.
     *
     * @property userFlow Data related to the user part of the registration.
     * @property productFlow Data specific to the savings product.
     * @property currentFlow The active [RegistrationFlow].
     */
    data class Success(
        val userFlow: SavingsRegistrationUserFlowDataState?,
        val productFlow: SavingsRegistrationProductFlowDataState,
        override val currentFlow: RegistrationFlow
    ) : SavingsRegistrationFlowDataState(currentFlow) {

        /**
         * Aggregates the user terms, the product terms and the static data policy term.
         * @return A flat list containing all [SavingsTerm] items.
         */
        fun getTerms(): List<SavingsTerm> {
            // The order is user terms, then product terms, then the static data-policy term, which
            // is always last. A null userFlow adds no user terms, and duplicates are kept, so the
            // result always has at least one item. For example, 2 user terms and 3 product terms
            // give 6 items, with the static term at index 5.
            return (userFlow?.terms.orEmpty() + productFlow.getTerms()) + SavingsTerm(
                id = "static_term",
                text = LocalisationKey("savings_signup_agreement_box_data_policy"),
                relation = SavingsTerm.TermsRelation.SAVINGS_STATIC
            )
        }
    }

    /**
     * Represents an ongoing data loading operation.
     *
     * @property currentFlow The [RegistrationFlow] currently loading.
     */
    data class Loading(
        override val currentFlow: RegistrationFlow?
    ) : SavingsRegistrationFlowDataState(currentFlow)

    /**
     * Represents a failure state during data retrieval.
     *
     * @property currentFlow The [RegistrationFlow] where the failure happened.
     */
    data class Error(
        override val currentFlow: RegistrationFlow?
    ) : SavingsRegistrationFlowDataState(currentFlow)

    /**
     * Represents the initial state before any data has been loaded.
     *
     * @property currentFlow The tracked [RegistrationFlow], if any.
     */
    data class Uninitialized(
        override val currentFlow: RegistrationFlow?
    ) : SavingsRegistrationFlowDataState(currentFlow)
}
