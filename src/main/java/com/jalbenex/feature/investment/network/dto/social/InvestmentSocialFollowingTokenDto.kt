/*
 * Gson-mapped wrapper that holds only the string read from key "id".
 */
package com.jalbenex.feature.investment.network.dto.social

import com.google.gson.annotations.SerializedName

data class InvestmentSocialFollowingTokenDto(
    @SerializedName("id")
    val id: String
)
