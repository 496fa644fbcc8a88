/*
 * Reasons a referral code was added, each serialized by Gson under its lowercase name.
 */
package com.jalbenex.feature.referral.ui.tracking.model

import com.google.gson.annotations.SerializedName

enum class ReferralTrackingReason {
    @SerializedName("profile")
    PROFILE,
    @SerializedName("deeplink")
    DEEPLINK,
    @SerializedName("referee_popup")
    REFEREE_POPUP
}
