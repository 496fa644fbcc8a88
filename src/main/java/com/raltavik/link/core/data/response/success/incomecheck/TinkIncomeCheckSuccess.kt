/*
 * Turns a redirect Uri into an income-check success result that holds its income_check_id query
 * parameter.
 */
package com.raltavik.link.core.data.response.success.incomecheck

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import logging.LogCategory
import logging.LogHelper

data class TinkIncomeCheckSuccess(val incomeCheckId: String = "") : SuccessResponse {

    companion object {
        fun fromRedirectUri(
            uri: Uri
        ): TinkIncomeCheckSuccess {
            // A missing parameter falls back to an empty string, so callers never get null. The
            // empty case is logged under Callback but still returned.
            val incomeCheckId = uri.getQueryParameter("income_check_id") ?: ""
            if (incomeCheckId.isEmpty()) {
                LogHelper.logError(LogCategory.Callback, "Received empty income_check_id in redirectUri = $uri")
            }

            return TinkIncomeCheckSuccess(
                incomeCheckId,
            )
        }
    }
}
