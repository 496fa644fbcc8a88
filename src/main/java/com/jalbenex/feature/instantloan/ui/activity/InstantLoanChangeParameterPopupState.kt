/*
 * Defines the fixed set of popup contents for changing loan parameters. The four object cases pass
 * a styled title and text and button string resources to the base, and each keeps the shared
 * cancel string. The two data-class cases pass a null title and 0 for every resource id to the
 * base, and carry their own values instead. Callers branch on the case, as MaturityPopupAction
 * does, rather than only reading the resource fields.
 */
package com.jalbenex.feature.instantloan.ui.activity

import androidx.annotation.StringRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.instantloan.impl.R

/**
 * Content of the popup asking the user to change the loan parameters.
 */
sealed class InstantLoanChangeParameterPopupState(
    open val title: StringOrRes?,
    @StringRes val textResId: Int,
    @StringRes val positiveButtonResId: Int,
    @StringRes val cancelButtonId: Int = R.string.instant_loan_error_popup_cancel
) {
    /**
     * Its positive button offers standard delivery in place of express delivery.
     */
    object UpdateParametersForExpressDelivery : InstantLoanChangeParameterPopupState(
        styledOrPlain(R.string.instant_loan_error_popup_switch_to_standard_delivery_title),
        R.string.instant_loan_error_popup_switch_to_standard_delivery_text,
        R.string.instant_loan_error_popup_switch_to_standard_delivery_button
    )

    /**
     * Overrides title with the non-null value given at construction, which shadows the null passed
     * to the base. Its text, button and cancel ids stay 0, and 0 is never a valid Android resource
     * id.
     */
    data class SwitchToGreaterMaturity(
        val maturity: Int,
        override val title: StringOrRes
    ) : InstantLoanChangeParameterPopupState(
        title = null,
        textResId = 0,
        positiveButtonResId = 0,
        cancelButtonId = 0
    )

    /**
     * Its title, text and button all use the three-months maturity strings.
     */
    object SwitchToThreeMonthsMaturity : InstantLoanChangeParameterPopupState(
        styledOrPlain(R.string.instant_loan_error_popup_switch_to_three_months_maturity_title),
        R.string.instant_loan_error_popup_switch_to_three_months_maturity_text,
        R.string.instant_loan_error_popup_switch_to_three_months_maturity_button
    )

    /**
     * Carries only deliveryMode. The title is null and every resource id is 0, so this case holds
     * no displayable text of its own.
     */
    data class KeepInstantDelivery(val deliveryMode: Int) : InstantLoanChangeParameterPopupState(
        title = null,
        textResId = 0,
        positiveButtonResId = 0,
        cancelButtonId = 0
    )

    /**
     * Uses the yc_summary strings for an amount that is too high for the chosen maturity.
     */
    object ChangeMaturityForAmount : InstantLoanChangeParameterPopupState(
        styledOrPlain(R.string.yc_summary_wrong_amount_too_high_for_maturity_title),
        R.string.yc_summary_wrong_amount_too_high_for_maturity_text,
        R.string.yc_summary_wrong_amount_too_high_for_maturity_button
    )

    /**
     * Takes its strings from the core module's R, not this feature's R, because they are shared
     * credit line texts.
     */
    object GoToCreditLineAccount : InstantLoanChangeParameterPopupState(
        styledOrPlain(com.jalbenex.core.R.string.credit_line_use_available_credit_title),
        com.jalbenex.core.R.string.credit_line_use_available_credit_text,
        com.jalbenex.core.R.string.credit_line_use_available_credit_button
    )
}
