/*
 * Gson-mapped record of one followed member. It has the same fields and JSON keys as the follower
 * record, plus a performance value that stays null when the server omits it. It implements
 * InvestmentSocialMemberDto like the follower record, so both can be handled through one type.
 */
package com.jalbenex.feature.investment.network.dto.social

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class InvestmentSocialFollowingMemberDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("positions")
    val positions: Int,
    @SerializedName("connected_at")
    val connectedAt: DateTime,
    @SerializedName("member_id")
    val memberId: Long,
    @SerializedName("performance")
    val performance: Float?
) : InvestmentSocialMemberDto
