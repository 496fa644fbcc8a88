/*
 * Holds one referral criterion from the JSON; all fields are typed non-null, though Gson leaves a
 * field null when its key is absent.
 */
package com.jalbenex.feature.referral.network.dto

import com.google.gson.annotations.SerializedName

data class ReferralCriteriaDto(
    @SerializedName("title") var title: String,
    @SerializedName("description") var description: String,
    @SerializedName("deeplink") var deeplink: String,
    @SerializedName("tracking_destination") var trackingDestination: String,
    @SerializedName("state") var referralCriteriaState: ReferralCriteriaStateDto
)
