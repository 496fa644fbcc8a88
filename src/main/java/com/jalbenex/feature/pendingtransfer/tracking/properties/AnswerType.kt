/*
 * Outcome of an answered request, written by Gson as accepted or refused.
 */
package com.jalbenex.feature.pendingtransfer.tracking.properties

import com.google.gson.annotations.SerializedName

enum class AnswerType {
    @SerializedName("accepted")
    ACCEPTED,

    @SerializedName("refused")
    REFUSED,
}
