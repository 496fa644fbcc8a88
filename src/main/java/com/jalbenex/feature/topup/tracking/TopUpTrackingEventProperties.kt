/*
 * Payload types for top-up analytics events. Each subclass holds the properties for one event
 * shape. Gson's SerializedName annotations fix the snake_case JSON keys, so renaming a Kotlin
 * field does not change the serialized output.
 */
package com.jalbenex.feature.topup.tracking

import com.google.gson.annotations.SerializedName

sealed class TopUpTrackingEventProperties {
    /**
     * The default null lets the payload be built without a section. Gson skips null fields unless
     * serializeNulls is set, so initial_section may then be absent.
     */
    data class TopUpTrackingInitialSectionProperty(
        @SerializedName("initial_section")
        val initialSection: Boolean? = null
    ) : TopUpTrackingEventProperties()

    /**
     * Same initial_section key as above, but here the value has no default and is sent together
     * with payment_method.
     */
    data class TopUpTrackingInitialSectionPaymentMethodProperty(
        @SerializedName("initial_section")
        val initialSection: Boolean?,

        @SerializedName("payment_method")
        val paymentMethod: String
    ) : TopUpTrackingEventProperties()

    data class TopUpTrackingWireTypeProperty(
        @SerializedName("wire_type")
        val wireType: String
    ) : TopUpTrackingEventProperties()

    /**
     * Serialized as a JSON integer, so fractional amounts cannot be expressed.
     */
    data class TopUpTrackingAmountProperty(
        @SerializedName("amount")
        val amount: Int
    ) : TopUpTrackingEventProperties()

    data class TopUpTrackingPaymentMethodProperty(
        @SerializedName("payment_method")
        val paymentMethod: String
    ) : TopUpTrackingEventProperties()

    data class TopUpTrackingReasonProperty(
        @SerializedName("reason")
        val reason: String
    ) : TopUpTrackingEventProperties()
}
