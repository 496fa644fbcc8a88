package com.raltavik.link.core.data.response.success.accountAggregation

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse
import logging.LogCategory
import logging.LogHelper

/**
 * Account Aggregation flow success callback data.
 *
 * @property credentialsId unique identifier for user connection.
 * @property code authorization code used to query the Tink platform.
 */
public data class TinkAccountAggregationSuccess internal constructor(
    val credentialsId: String,
    val code: String
) : SuccessResponse {
    internal companion object {
        /**
         * A missing query parameter becomes an empty string instead of failing the parse.
         */
        internal fun fromRedirectUri(uri: Uri): TinkAccountAggregationSuccess {
            val credentialsId =
                uri.getQueryParameter("credentials_id").orEmpty()
            // An empty credentials_id is only logged, and the result is still returned. An empty
            // code is not logged at all.
            if (credentialsId.isEmpty()) LogHelper.logError(LogCategory.Callback,"Received empty credentials_id in redirectUri = $uri")
            val code = uri.getQueryParameter("code").orEmpty()
            return TinkAccountAggregationSuccess(credentialsId, code)
        }
    }
}
