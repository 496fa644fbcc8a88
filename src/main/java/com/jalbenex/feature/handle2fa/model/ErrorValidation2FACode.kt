/*
 * Maps each 2FA validation failure to Android string resource IDs for a dialog's title,
 * description and two buttons; constructor defaults fill any value an entry omits.
 */
package com.jalbenex.feature.handle2fa.model

import com.jalbenex.core.R

/**
 * Validation 2FA error codes and their resources
 */
enum class ErrorValidation2FACode(
    val title: Int = R.string.error_title,
    val description: Int = R.string.error_default,
    val textButtonPrimary: Int = R.string.ok,
    val textButtonSecondary: Int = R.string.ok
) {
    INCORRECT_CODE(
        title = R.string.verify_2fa_wrong_code_title,
        description = R.string.verify_2fa_wrong_code_description,
        textButtonPrimary = R.string.verify_2fa_wrong_code_primary_button,
        textButtonSecondary = R.string.cancel
    ),

    /**
     * Omits textButtonSecondary, so the secondary button falls back to the default ok string.
     */
    TRIED_2FA_TOO_MANY_TIMES(
        title = R.string.splashscreen_phone_used_multiple_times_title,
        description = R.string.verify_2fa_used_code_too_many_times_description,
        textButtonPrimary = R.string.splashscreen_phone_used_multiple_times_button
    )
}
