package com.jalbenex.feature.member.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON carries yes, pending and no; only those strings map to constants.
 */
enum class MemberVerifiedStateDto {
    @SerializedName("yes")
    VERIFIED,

    @SerializedName("pending")
    PENDING,

    @SerializedName("no")
    UNVERIFIED
}
