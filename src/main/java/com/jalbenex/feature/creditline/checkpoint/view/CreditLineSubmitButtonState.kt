/*
 * Maps each submit button state to an optional label resource. KycPending passes no title, so its
 * title stays null.
 */
package com.jalbenex.feature.creditline.checkpoint.view

import androidx.annotation.StringRes
import com.jalbenex.feature.creditline.impl.R

sealed class CreditLineSubmitButtonState(
    @StringRes val title: Int? = null,
) {

    object Submit : CreditLineSubmitButtonState(
        title = R.string.credit_line_checkpoint_submit_button
    )

    object KycPending : CreditLineSubmitButtonState()

    object ContinueRegistration : CreditLineSubmitButtonState(
        title = R.string.credit_line_checkpoint_validate_button
    )


}
