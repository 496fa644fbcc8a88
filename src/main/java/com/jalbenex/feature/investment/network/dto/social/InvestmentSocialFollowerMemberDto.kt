/*
 * Gson-mapped record of one follower as read from the server, with profile fields, a position
 * count, a Joda DateTime connection time and a numeric member id. Gson fills fields reflectively,
 * so the non-null types are not checked against missing keys.
 */
package com.jalbenex.feature.investment.network.dto.social

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Typed as InvestmentSocialMemberDto so it can share handling with the following record.
 */
data class InvestmentSocialFollowerMemberDto(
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
    val memberId: Long
) : InvestmentSocialMemberDto
