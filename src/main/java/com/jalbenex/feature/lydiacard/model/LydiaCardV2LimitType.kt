package com.jalbenex.feature.lydiacard.model

import com.google.gson.annotations.SerializedName

/**
 * Limit kinds, read by Gson from the JSON strings Payment and ATM.
 */
enum class LydiaCardV2LimitType {
    @SerializedName("Payment")
    PAYMENT,

    @SerializedName("ATM")
    ATM,
}
