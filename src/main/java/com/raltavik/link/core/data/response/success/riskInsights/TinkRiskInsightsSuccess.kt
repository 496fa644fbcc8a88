/*
 * Reads risk_insights_id from a redirect Uri into a success result.
 */
package com.raltavik.link.core.data.response.success.riskInsights

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import logging.LogCategory
import logging.LogHelper

data class TinkRiskInsightsSuccess(val riskInsightsId: String = "") : SuccessResponse {

    companion object {
        fun fromRedirectUri(
            uri: Uri
        ): TinkRiskInsightsSuccess {
            // A null from getQueryParameter means the parameter is absent and maps to an empty
            // string, so the constructor always gets a non-null id.
            val riskInsightsId = uri.getQueryParameter("risk_insights_id") ?: ""
            // An empty id is reported to the error log, but the result is still built.
            if (riskInsightsId.isEmpty()) {
                LogHelper.logError(
                    LogCategory.Callback,
                    "Received empty risk_insights_id in redirectUri = $uri"
                )
            }

            return TinkRiskInsightsSuccess(
                riskInsightsId,
            )
        }
    }
}
