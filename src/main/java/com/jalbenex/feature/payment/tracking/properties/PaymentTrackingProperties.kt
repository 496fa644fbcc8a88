/*
 * Payment tracking payloads; the declined one serializes its error code with Gson under
 * error_code.
 */
package com.jalbenex.feature.payment.tracking.properties

import com.google.gson.annotations.SerializedName

abstract class PaymentTrackingProperties {

    data class PaymentDeclinedTrackingProperties(
        @SerializedName("error_code") val errorCode: String
    ) : PaymentTrackingProperties()
}
