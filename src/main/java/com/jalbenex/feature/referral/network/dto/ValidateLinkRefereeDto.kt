/*
 * Request body for linking a referee, sending referrerLink under the referrer_code key.
 */
package com.jalbenex.feature.referral.network.dto

import com.google.gson.annotations.SerializedName

data class ValidateLinkRefereeDto(
    @SerializedName("referrer_code") val referrerLink: String,
    @SerializedName("campaign") val campaign: String
)
