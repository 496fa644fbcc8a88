/*
 * Builds the Account Check success result from a redirect URI by reading one query parameter into
 * a data class; a missing parameter becomes an empty string and is logged, not rejected.
 */
package com.raltavik.link.core.data.response.success.accountCheck

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import logging.LogCategory
import logging.LogHelper

/**
 * Account Check flow success callback data.
 *
 * @property accountVerificationReportId unique identifier of a report.
 */
public data class TinkAccountCheckSuccess internal constructor(
    val accountVerificationReportId: String = ""
) : SuccessResponse {
    internal companion object {
        internal fun fromRedirectUri(uri: Uri): TinkAccountCheckSuccess {
            val accountVerificationReportId =
                uri.getQueryParameter("account_verification_report_id").orEmpty()
            // Whether the parameter is absent or present with an empty value, it is only logged
            // under the Callback category, and construction still goes ahead.
            if (accountVerificationReportId.isEmpty()) LogHelper.logError(LogCategory.Callback,"Received empty account_verification_report_id in redirectUri = $uri")

            return TinkAccountCheckSuccess(accountVerificationReportId)
        }
    }
}
