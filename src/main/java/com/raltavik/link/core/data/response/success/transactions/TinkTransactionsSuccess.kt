/*
 * Parses a transactions redirect Uri into a success result that carries the credentials_id and
 * code query parameters, whose names come from SuccessParameters.
 */
package com.raltavik.link.core.data.response.success.transactions

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import logging.LogCategory
import logging.LogHelper

data class TinkTransactionsSuccess(val credentialsId: String, val code: String) : SuccessResponse {

    companion object {
        fun fromRedirectUri(
            uri: Uri,
        ): TinkTransactionsSuccess {
            val credentialsId = uri.getQueryParameter(SuccessParameters.CREDENTIALS_ID) ?: ""
            // Only credentials_id is checked here, so an empty code passes without a log entry.
            if (credentialsId.isEmpty()) {
                LogHelper.logError(LogCategory.Callback, "Received empty credentials_id in redirectUri = $uri")
            }

            // Both values default to an empty string when their parameter is missing.
            return TinkTransactionsSuccess(
                credentialsId,
                uri.getQueryParameter(SuccessParameters.CODE) ?: "",
            )
        }
    }
}
