package com.jalbenex.feature.lydiacard.model

import com.google.gson.annotations.SerializedName

/**
 * Limit periods: Gson reads the uppercase JSON names, and type holds a lowercase form of each.
 */
enum class LydiaCardV2LimitVelocity(val type: String) {
    @SerializedName("MONTH")
    MONTH("month"),

    @SerializedName("WEEK")
    WEEK("week"),

    @SerializedName("DAY")
    DAY("day"),
}
