/*
 * Parses the business account check redirect URI into a success object holding one report
 * identifier, which defaults to an empty string when the query parameter is missing.
 */
package com.raltavik.link.core.data.response.success.businessAccountCheck

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import logging.LogCategory
import logging.LogHelper

public data class TinkBusinessAccountCheckSuccess internal constructor(
    val businessAccountVerificationReportId: String = "",
) : SuccessResponse {
    internal companion object {
        internal fun fromRedirectUri(uri: Uri): TinkBusinessAccountCheckSuccess {
            val businessAccountVerificationReportId =
                uri.getQueryParameter("business_account_verification_report_id").orEmpty()
            // An empty identifier is logged but never causes a failure; the caller still receives
            // an object.
            if (businessAccountVerificationReportId.isEmpty()) LogHelper.logError(LogCategory.Callback,"Received empty business_account_verification_report_id in redirectUri = $uri")
            return TinkBusinessAccountCheckSuccess(businessAccountVerificationReportId)
        }
    }
}
