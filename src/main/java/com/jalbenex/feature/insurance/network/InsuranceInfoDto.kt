/*
 * Gson model of the member's insurance record from the insurance/me endpoint, with all four fields
 * kept as plain strings and none parsed.
 */
package com.jalbenex.feature.insurance.network

import com.google.gson.annotations.SerializedName

data class InsuranceInfoDto(
    @SerializedName("member_id") val memberId: String,
    @SerializedName("external_id") val externalId: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("policy_number") val policyNumber: String,
)
