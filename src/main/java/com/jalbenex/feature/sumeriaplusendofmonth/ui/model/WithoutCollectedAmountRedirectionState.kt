/*
 * Describes which redirection the end-of-month screen offers when no amount was collected. Each
 * state supplies a description and an action-button string resource. ActivateCard also carries the
 * card involved.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.model

import androidx.annotation.StringRes
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R

/**
 * Both properties are resource IDs that callers resolve to text. Because the interface is sealed,
 * a when over these three states can be exhaustive.
 */
sealed interface WithoutCollectedAmountRedirectionState {
    @get:StringRes
    val description: Int

    @get:StringRes
    val actionButton: Int

    /**
     * The only state with a payload. As a data class, two instances are equal when their cards are
     * equal.
     */
    data class ActivateCard(
        val lydiaCard: LydiaCardV2,
    ) : WithoutCollectedAmountRedirectionState {
        override val description: Int
            get() = R.string.sumeria_plus_end_of_month_without_collected_amount_activate_card_description
        override val actionButton: Int
            get() = R.string.sumeria_plus_end_of_month_without_collected_amount_activate_card_action_button
    }

    /**
     * A data object, so there is a single shared instance with no payload.
     */
    data object CardOrder : WithoutCollectedAmountRedirectionState {
        override val description: Int
            get() = R.string.sumeria_plus_end_of_month_without_collected_amount_card_order_description
        override val actionButton: Int
            get() = R.string.sumeria_plus_end_of_month_without_collected_amount_card_order_action_button
    }

    /**
     * Also a payload-free singleton, compared by identity.
     */
    data object SavingsTools : WithoutCollectedAmountRedirectionState {
        override val description: Int
            get() = R.string.sumeria_plus_end_of_month_without_collected_amount_savings_tools_description
        override val actionButton: Int
            get() = R.string.sumeria_plus_end_of_month_without_collected_amount_savings_tools_action_button
    }
}
