/*
 * Models the header of each step in the credit line flow: an optional title and description string
 * resource, plus the navigation destination id that identifies the step. Each subclass fixes these
 * values at construction. Only isCurrentScreen can change afterwards, and it marks the active
 * step. Steps declared as objects are single shared instances, so every list holding one shares
 * its flag.
 */
package com.jalbenex.feature.creditline

import androidx.annotation.StringRes
import com.jalbenex.feature.creditline.impl.R

/**
 * Both resource ids default to null, which means that header has no title or no description;
 * screenIdentifier has no default, so every subclass must pass its destination id.
 */
sealed class CreditLineHeaderState(
    @StringRes open val titleRes: Int? = null,
    @StringRes open val descriptionRes: Int? = null,
    open val screenIdentifier: Int,
    var isCurrentScreen: Boolean = false
) {

    /**
     * As a data class, equality and hashing use only titleRes and descriptionRes, not
     * isCurrentScreen, so two instances compare equal whatever their flags are.
     */
    data class CreditLineCheckpointHeaderState(
        override val titleRes: Int = R.string.credit_line_checkpoint_header_title,
        override val descriptionRes: Int = R.string.credit_line_checkpoint_screen_header_description
    ): CreditLineHeaderState(screenIdentifier = R.id.credit_line_checkpoint_fragment)

    object CreditLineACPRHeaderState: CreditLineHeaderState(
        screenIdentifier = R.id.credit_line_acpr_fragment
    )

    /**
     * The express-loan flag picks both texts: true gives the additional-info title from the core
     * module and no description, false gives the checkpoint step's title and description.
     */
    data class CreditLineTermsHeaderState(val isCreditLineAsExpressLoan: Boolean = false): CreditLineHeaderState(
        titleRes = if (isCreditLineAsExpressLoan) {
            com.jalbenex.core.R.string.credit_line_acpr_additional_info
        } else {
            R.string.credit_line_checkpoint_header_title
        },
        descriptionRes = if (isCreditLineAsExpressLoan) {
            null
        } else {
            R.string.credit_line_checkpoint_screen_header_description
        },
        screenIdentifier = R.id.credit_line_terms_fragment
    )

    object CreditLineBankConnectHeaderState: CreditLineHeaderState(
        titleRes = R.string.credit_line_bank_connection_title,
        descriptionRes = R.string.credit_line_bank_connection_subtitle,
        screenIdentifier = R.id.credit_line_bank_connect_fragment
    )

    object CreditLineBankReconnectionHeaderState: CreditLineHeaderState(
        titleRes = R.string.credit_line_bank_connection_title,
        descriptionRes = R.string.credit_line_bank_connection_subtitle,
        screenIdentifier = R.id.credit_line_bank_reconnection_fragment
    )

    object CreditLineIbanSelectionHeaderState: CreditLineHeaderState(
        titleRes = R.string.credit_line_iban_selection_screen_title,
        descriptionRes = R.string.credit_line_iban_selection_screen_subtitle,
        screenIdentifier = R.id.credit_line_iban_selection_fragment
    )

    /**
     * No description is passed, so descriptionRes stays null here, as it does for the ACPR step,
     * which has neither text.
     */
    object CreditLineInsuranceHeaderState: CreditLineHeaderState(
        titleRes = R.string.credit_line_insurance_screen_title,
        screenIdentifier = R.id.credit_line_insurance_fragment
    )

    object CreditLineRevenueDetectedHeaderState: CreditLineHeaderState(
        titleRes = R.string.credit_line_revenue_screen_title,
        descriptionRes = R.string.credit_line_revenue_screen_subtitle,
        screenIdentifier = R.id.credit_line_revenue_fragment
    )

    object CreditLineRevenueEditingHeaderState: CreditLineHeaderState(
        titleRes = R.string.credit_line_revenue_challenge_screen_title,
        descriptionRes = R.string.credit_line_revenue_challenge_screen_subtitle,
        screenIdentifier = R.id.creditLine_revenue_challenge_fragment
    )
}
