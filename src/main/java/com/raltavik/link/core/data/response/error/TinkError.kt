/*
 * Builds an error object from the query parameters of a callback URI. fromUri first reads the four
 * parameters it treats as mandatory. checkMandatoryParameter logs each one that is absent, but
 * parsing continues either way, and the optional parameters are read after that. The status, type
 * and reason strings are parsed into an ErrorStatus, which is stored as code. The raw strings are
 * kept as well, so callers still see the original text when parsing fell back to Undefined.
 */
package com.raltavik.link.core.data.response.error

import android.net.Uri
import logging.LogCategory
import logging.LogHelper

data class TinkError internal constructor(
    internal val code: ErrorStatus,
    internal val errorStatus: String?,
    internal val errorReason: String?,
    internal val trackingId: String?,
    internal val errorDescription: String?,
    internal val errorType: String? = null,
    internal val credentials: String? = null,
    internal val providerName: String? = null,
    internal val paymentRequestId: String? = null,
) {
    /**
     * Public accessor for the raw reason string, since the property itself is internal to the
     * module.
     */
    fun getErrorReason() = errorReason

    companion object {
        fun fromUri(uri: Uri): TinkError {
            // The whole URI, with every parameter, goes to the debug log.
            LogHelper.logDebug(
                category = LogCategory.Callback,
                message = "Extract error response from uri = $uri"
            )

            val errorStatus = uri.getQueryParameter(ErrorParameters.ERROR_STATUS)
            // A missing value only produces an error log; the field stays null in the result and
            // parsing goes on.
            checkMandatoryParameter(ErrorParameters.ERROR_STATUS, errorStatus, uri)
            val errorReason = uri.getQueryParameter(ErrorParameters.ERROR_REASON)
            checkMandatoryParameter(ErrorParameters.ERROR_REASON, errorReason, uri)
            val errorDescription = uri.getQueryParameter(ErrorParameters.ERROR_MESSAGE)
            checkMandatoryParameter(ErrorParameters.ERROR_MESSAGE, errorDescription, uri)
            val trackingId = uri.getQueryParameter(ErrorParameters.TRACKING_ID)
            checkMandatoryParameter(ErrorParameters.TRACKING_ID, trackingId, uri)

            // Optional; it affects code only when the status is AUTHENTICATION_ERROR.
            val errorType = uri.getQueryParameter(ErrorParameters.ERROR_TYPE)
            // Example: error=TEMPORARY_ERROR and error_reason=REQUEST_FAILED_FETCH_ACCOUNTS give
            // code TemporaryError(REQUEST_FAILED_FETCH_ACCOUNTS), and errorStatus keeps
            // "TEMPORARY_ERROR".
            val status = ErrorStatus.factory.fromUrlParams(
                urlErrorStatus = errorStatus,
                urlErrorType = errorType,
                urlErrorReason = errorReason
            )

            val credentials = uri.getQueryParameter(ErrorParameters.CREDENTIALS_ID)
            val providerName = uri.getQueryParameter(ErrorParameters.PROVIDER_NAME)
            val paymentRequestId = uri.getQueryParameter(ErrorParameters.PAYMENT_REQUEST_ID)

            return TinkError(
                code = status,
                errorStatus = errorStatus,
                errorReason = errorReason,
                errorDescription = errorDescription,
                trackingId = trackingId,
                errorType = errorType,
                credentials = credentials,
                providerName = providerName,
                paymentRequestId = paymentRequestId
            )
        }

        fun checkMandatoryParameter(
            name: String,
            value: String?,
            uri: Uri,
        ) {
            // Only null, meaning the parameter was not found, counts as missing; nothing is
            // thrown, so callers never learn of the gap except through the log.
            if (value == null) {
                LogHelper.logError(
                    category = LogCategory.Callback,
                    message = "Received empty mandatory $name in uri = $uri"
                )
            }
        }
    }
}
