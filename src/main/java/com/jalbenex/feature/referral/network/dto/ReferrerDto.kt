/*
 * Holds the referrer's name and image from the JSON, passed to ReferrerDetails.fromDto by
 * ReferralDto.
 */
package com.jalbenex.feature.referral.network.dto

import com.google.gson.annotations.SerializedName

data class ReferrerDto(
    @SerializedName("first_name") var firstName: String,
    @SerializedName("last_name") var lastName: String,
    @SerializedName("image_url") var imageUrl: String
)
