/*
 * Builds an expense-check success result from a redirect Uri by reading its expense_check_id query
 * parameter. A missing value becomes an empty string and is logged as an error rather than thrown.
 */
package com.raltavik.link.core.data.response.success.expensecheck

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import logging.LogCategory
import logging.LogHelper

data class TinkExpenseCheckSuccess(val expenseCheckId: String = "") : SuccessResponse {

    companion object {
        fun fromRedirectUri(
            uri: Uri
        ): TinkExpenseCheckSuccess {
            val expenseCheckId = uri.getQueryParameter("expense_check_id") ?: ""
            // This is logging only, so the empty id is still returned.
            if (expenseCheckId.isEmpty()) {
                LogHelper.logError(LogCategory.Callback, "Received empty expense_check_id in redirectUri = $uri")
            }

            return TinkExpenseCheckSuccess(
                expenseCheckId,
            )
        }
    }
}
