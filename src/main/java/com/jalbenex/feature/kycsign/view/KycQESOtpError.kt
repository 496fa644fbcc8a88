/*
 * Pairs each OTP error case with string resource ids for a title, a description and a cancel
 * label, plus an optional retry label.
 */
package com.jalbenex.feature.kycsign.view

import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.feature.kyc.impl.R as KycR

internal enum class KycQESOtpError(
  @StringRes val title: Int,
  @StringRes val description: Int,
  @StringRes val textButtonRetry: Int? = null,
  @StringRes val textButtonCancel: Int
) {
  DEFAULT(
    title = R.string.error_title,
    description = R.string.error_default,
    textButtonCancel = R.string.ok
  ),
  INCORRECT_CODE(
    title = KycR.string.kyc_qes_otp_error_title,
    description = KycR.string.kyc_qes_otp_error_description,
    textButtonRetry = KycR.string.kyc_qes_otp_error_button,
    textButtonCancel = R.string.cancel
  )
}
