/*
 * Gives the two criterion states Gson reads; any other string becomes null.
 */
package com.jalbenex.feature.referral.network.dto

import com.google.gson.annotations.SerializedName

enum class ReferralCriteriaStateDto {
    @SerializedName("in_progress") IN_PROGRESS,
    @SerializedName("done") DONE
}
