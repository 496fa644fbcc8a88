package com.jalbenex.feature.limit.tracking.model

import com.google.gson.annotations.SerializedName

/**
 * Reason attached to a limits event tracking
 */
enum class LimitTrackingReason {
    @SerializedName("profile")
    PROFILE,
    @SerializedName("card")
    CARD,
    @SerializedName("history")
    HISTORY
}
