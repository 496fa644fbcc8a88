/*
 * Maps known raw error strings to enum constants that carry the description resource to show for
 * that error.
 */
package com.jalbenex.feature.instantloan.yc.domain.model

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.instantloan.impl.R

enum class YCRequestCreditErrorType(val rawError: String, val descriptionRes: StringOrRes) {
    INVALID_KYC_REPORT("invalid_kyc_report", styledOrPlain(R.string.yc_request_credit_refused_invalid_kyc_report)),
    ELIGIBLE_ID_EXPIRED("eligible_id_expired", styledOrPlain(R.string.yc_request_credit_refused_eligible_id_expired));

    companion object {
        /**
         * Scans the values in a loop and compares rawError exactly. A differently cased string
         * such as "Invalid_KYC_Report", or any unknown string, returns null.
         */
        fun fromRawError(rawValue: String): YCRequestCreditErrorType? {
            for (value in values()) {
                if (value.rawError == rawValue) return value
            }
            return null
        }
    }
}
