/*
 * Payload of the answered event: the request amount and its outcome.
 */
package com.jalbenex.feature.pendingtransfer.tracking.properties

import com.google.gson.annotations.SerializedName

data class RequestAnsweredTrackingProperties(
    @SerializedName("amount") val amount: Float,
    @SerializedName("answer") val answer: AnswerType,
)
