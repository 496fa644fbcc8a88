/*
 * Maps the business transactions redirect URI to a success object with a connection identifier and
 * an authorization code, both read from query parameters that default to empty strings.
 */
package com.raltavik.link.core.data.response.success.businessTransactions

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import logging.LogCategory
import logging.LogHelper

public data class TinkBusinessTransactionsSuccess internal constructor(
    val credentialsId: String,
    val code: String,
) : SuccessResponse {
    internal companion object {
        internal fun fromRedirectUri(uri: Uri): TinkBusinessTransactionsSuccess {
            val credentialsId = uri.getQueryParameter("credentials_id").orEmpty()
            // Only credentials_id is checked and logged when empty; an empty code reaches the
            // result without any log.
            if (credentialsId.isEmpty()) LogHelper.logError(LogCategory.Callback,"Received empty credentials_id in redirectUri = $uri")
            val code = uri.getQueryParameter("code").orEmpty()
            return TinkBusinessTransactionsSuccess(
                credentialsId,
                code,
            )
        }
    }
}
