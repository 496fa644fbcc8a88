/*
 * Retrofit endpoints for the bonus tab: searching win history with a raw JSON body, reading the
 * member's bonus, and setting or clearing the opt-out.
 */
package com.jalbenex.feature.bonustab.data.network.service

import com.google.gson.JsonObject
import com.jalbenex.feature.bonustab.data.network.dto.BonusMeDto
import com.jalbenex.feature.bonustab.data.network.dto.TotalWinsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface BonusTabNetworkService {

    @POST("history/_search")
    suspend fun searchHistory(@Body query: JsonObject): TotalWinsDto

    @GET("bonus/me")
    suspend fun getBonusMe(): BonusMeDto

    companion object {
        private const val BONUS_ME = "/bonus/me"
    }

    /**
     * Opt-out and its cancel share one path and differ only by POST versus DELETE; Response<Unit>
     * gives the status code without parsing a body.
     */
    @POST("$BONUS_ME/_optout")
    suspend fun optOut(): Response<Unit>

    @DELETE("$BONUS_ME/_optout")
    suspend fun cancelOptOut(): Response<Unit>
}
