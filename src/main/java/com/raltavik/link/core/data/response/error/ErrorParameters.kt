/*
 * Names of the query parameters that fromUri reads from a callback URI; changing a value changes
 * which parameter is looked up.
 */
package com.raltavik.link.core.data.response.error

internal object ErrorParameters {
    const val ERROR_STATUS = "error"
    const val ERROR_REASON = "error_reason"
    const val ERROR_MESSAGE = "message"
    const val TRACKING_ID = "tracking_id"
    const val ERROR_TYPE = "error_type"
    const val CREDENTIALS_ID = "credentials"
    const val PROVIDER_NAME = "provider_name"
    const val PAYMENT_REQUEST_ID = "payment_request_id"
}
