/*
 * Gson model that mirrors the JSON path known_aggs.user_wins.won.value. Every nested level is
 * nullable and has a default instance, so callers read it with safe calls.
 */
package com.jalbenex.feature.bonustab.data.network.dto

import com.google.gson.annotations.SerializedName

data class TotalWinsDto(
    @SerializedName("known_aggs")
    val knownAggs: KnownAggsDto? = KnownAggsDto()
) {
    data class KnownAggsDto(
        @SerializedName("user_wins")
        val userWins: UserWinsDto? = UserWinsDto()
    ) {
        data class UserWinsDto(
            @SerializedName("doc_count")
            val docCount: Int? = null,
            @SerializedName("won")
            val won: WonDto? = WonDto()
        ) {
            /**
             * value falls back to 0.0f, while docCount above falls back to null.
             */
            data class WonDto(
                @SerializedName("value")
                val value: Float = 0.0f
            )
        }
    }
}
