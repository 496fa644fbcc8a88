/*
 * Gson model of a request result with an error text, identifiers, a message, an order reference
 * and a mobile URL. Gson can still leave these non-null fields null.
 */
package com.jalbenex.feature.pendingtransfer.network.dto

import com.google.gson.annotations.SerializedName

data class Request(
    @SerializedName("error")
    var error: String,
    @SerializedName("requestId")
    var requestId: String,
    @SerializedName("requestUuid")
    var requestUuid: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("orderRef")
    var orderRef: String,
    @SerializedName("mobileUrl")
    var mobileUrl: String
)
