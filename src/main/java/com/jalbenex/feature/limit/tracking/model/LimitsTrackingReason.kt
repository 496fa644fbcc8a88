/*
 * Gson writes each reason as its SerializedName value, so DEEP_LINK is sent as "deeplink" and
 * PROFILE_TAB as "profile_tab".
 */
package com.jalbenex.feature.limit.tracking.model

import com.google.gson.annotations.SerializedName

/**
 * Reason that initiated a limits event tracking
 */
enum class LimitsTrackingReason {
    @SerializedName("profile_tab")
    PROFILE_TAB,
    @SerializedName("contextual_popup")
    CONTEXTUAL_POPUP,
    @SerializedName("deeplink")
    DEEP_LINK,
    @SerializedName("unknown")
    UNKNOWN
}
