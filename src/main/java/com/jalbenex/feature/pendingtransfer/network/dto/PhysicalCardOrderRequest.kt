/*
 * Gson body for ordering a physical card. It holds the card order ID, an optional earlier request
 * reference and an optional remote request.
 */
package com.jalbenex.feature.pendingtransfer.network.dto

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, a null cardOrderRequest or remoteRequest is left out of the JSON
 * output.
 */
data class PhysicalCardOrderRequest(
    @SerializedName("cardOrderRequest")
    var cardOrderRequest: CardOrderRequest?,
    @SerializedName("remoteRequest")
    var remoteRequest: RemoteRequest?,
    @SerializedName("cardOrderId")
    var cardOrderId: String
) {
    data class CardOrderRequest(
        @SerializedName("requestId")
        var requestId: String
    )

    data class RemoteRequest(
        @SerializedName("remoteRequestAmount")
        var remoteRequestAmount: RemoteRequestAmount,
        @SerializedName("businessId")
        var businessId: String
    ) {
        /**
         * amount is a Float, so decimal values are stored only approximately before they are
         * written beside the currency code.
         */
        data class RemoteRequestAmount(
            @SerializedName("amount")
            var amount: Float,
            @SerializedName("currency")
            var currency: String
        )
    }
}
