/*
 * Builds a payment success result from the payment_request_id query parameter of a redirect Uri,
 * using an empty string when it is absent and logging nothing.
 */
package com.raltavik.link.core.data.response.success.payments

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse

data class TinkPaymentsSuccess(val paymentRequestId: String = "") : SuccessResponse {
    companion object {
        fun fromRedirectUri(
            uri: Uri,
        ) =
            TinkPaymentsSuccess(
                uri.getQueryParameter("payment_request_id") ?: "",
            )
    }
}
