/*
 * Internal Gson DTO pairing a member id with a status string.
 */
package com.jalbenex.feature.creditline.network.dto

import com.google.gson.annotations.SerializedName

internal data class CreditLineEligibilityDto(
    @SerializedName("memberId")
    var memberId: String,
    @SerializedName("status")
    var status: String
)
