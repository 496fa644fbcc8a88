/*
 * Wraps the consent_id query parameter of a redirect Uri as a success result for variable
 * recurring payments.
 */
package com.raltavik.link.core.data.response.success.payments

import android.net.Uri
import com.raltavik.link.core.data.response.success.SuccessResponse

data class TinkVariableRecurringPaymentsSuccess(
    val consentId: String = "",
) : SuccessResponse {

    companion object {
        fun fromRedirectUri(
            uri: Uri,
        ) =
            TinkVariableRecurringPaymentsSuccess(
                consentId = uri.getQueryParameter("consent_id") ?: "",
            )
    }
}
