/*
 * Property payloads for one-time payment analytics, serialized by Gson under snake_case names: a
 * default amount and destination shape, and a done shape adding payment_scheme.
 */
package com.jalbenex.feature.onetimepayment.tracking

import com.google.gson.annotations.SerializedName

sealed class OneTimePaymentTrackingEventProperties {

    data class OneTimePaymentTrackingDefaultProperties(
        @SerializedName("amount") val amount: Float,
        @SerializedName("destination") val destination: String,
    ) : OneTimePaymentTrackingEventProperties()

    data class OneTimePaymentTrackingOTPDoneProperties(
        @SerializedName("amount") val amount: Float,
        @SerializedName("destination") val destination: String,
        @SerializedName("payment_scheme") val paymentScheme: String
    ) : OneTimePaymentTrackingEventProperties()

}
