/*
 * Turns a bundled-reports redirect URI into a success object carrying two report identifiers;
 * either may be empty, because each missing query parameter falls back to an empty string.
 */
package com.raltavik.link.core.data.response.success.bundleReports

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import logging.LogCategory
import logging.LogHelper

public data class TinkReportsSuccess internal constructor(
    val accountVerificationReportId: String = "",
    val transactionReportId: String = "",
) : SuccessResponse {
    internal companion object {
        internal fun fromRedirectUri(uri: Uri): TinkReportsSuccess {
            val accountVerificationReportId =
                uri.getQueryParameter("account_verification_report_id").orEmpty()
            val transactionReportId =
                uri.getQueryParameter("transaction_report_id").orEmpty()
            // Logs only when both identifiers are empty; for example, a URI with only
            // transaction_report_id=abc yields accountVerificationReportId "" with no log.
            if (accountVerificationReportId.isEmpty() && transactionReportId.isEmpty()) LogHelper.logError(LogCategory.Callback, "Received both account_verification_report_id and transaction_report_id empty in redirectUri = $uri")
            return TinkReportsSuccess(accountVerificationReportId, transactionReportId)
        }
    }
}
