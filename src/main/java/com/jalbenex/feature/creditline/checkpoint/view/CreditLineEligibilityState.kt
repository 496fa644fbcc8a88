/*
 * Lists the states of a credit line eligibility check. The three objects carry no data. Each
 * data-class outcome bundles the string resources for its popup's title, description and button,
 * with defaults so it can be created without arguments.
 */
package com.jalbenex.feature.creditline.checkpoint.view

import androidx.annotation.StringRes
import com.jalbenex.feature.creditline.impl.R

sealed class CreditLineEligibilityState {
    object Uninitialized : CreditLineEligibilityState()
    object Processing : CreditLineEligibilityState()
    object RequestFailed : CreditLineEligibilityState()
    data class WaitingForKYC(
        @StringRes val titleResId: Int = R.string.credit_line_subscription_done_popup_title,
        @StringRes val descriptionResId: Int = R.string.credit_line_subscription_done_popup_text,
        @StringRes val buttonTitleResId: Int = R.string.bank_transfer_confirmed_popup_close,
    ) : CreditLineEligibilityState()
    data class Approved(
        @StringRes val titleResId: Int = R.string.credit_line_eligibility_popup_approved_title,
        @StringRes val descriptionResId: Int = R.string.credit_line_eligibility_popup_approved_description,
        @StringRes val buttonTitleResId: Int = R.string.credit_line_eligibility_popup_approved_button_title,
    ) : CreditLineEligibilityState()
    /**
     * Refused alone adds a close button label. Its title, description and close texts come from
     * the core module's R, while its button title comes from this feature's R.
     */
    data class Refused(
        @StringRes val titleResId: Int = com.jalbenex.core.R.string.credit_line_eligibility_popup_refused_title,
        @StringRes val descriptionResId: Int = com.jalbenex.core.R.string.credit_line_eligibility_popup_refused_description,
        @StringRes val buttonTitleResId: Int = R.string.credit_line_eligibility_popup_refused_button_title,
        @StringRes val closeButtonResId: Int = com.jalbenex.core.R.string.credit_line_eligibility_popup_refused_button_close,
    ) : CreditLineEligibilityState()
}
