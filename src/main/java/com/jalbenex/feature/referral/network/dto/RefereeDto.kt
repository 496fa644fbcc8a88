/*
 * Maps one referee object of the referral JSON through Gson; only memberId is typed non-null, yet
 * Gson fills fields by reflection, so a missing member_id still yields null.
 */
package com.jalbenex.feature.referral.network.dto

import com.google.gson.annotations.SerializedName

data class RefereeDto(
    @SerializedName("member_id") var memberId: String,
    @SerializedName("first_name") var firstName: String?,
    @SerializedName("last_name") var lastName: String?,
    @SerializedName("image_url") var imageUrl: String?,
    @SerializedName("state") var refereeState: RefereeStateDto?,
    @SerializedName("label") var label: String?,
    @SerializedName("message") var message: String?,
    @SerializedName("criteria") var criterias: List<ReferralCriteriaDto>?
)
