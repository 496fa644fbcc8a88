/*
 * Declares the Retrofit endpoints for roulette: the reward summary, the user's blocked flag, and
 * marking rewards scratched. Only getReward returns a Call, which the caller must execute or
 * enqueue; the rest are suspend functions.
 */
package com.jalbenex.feature.roulette.view.domain.network

import com.jalbenex.feature.roulette.view.domain.network.dto.RouletteDto
import com.jalbenex.feature.roulette.view.domain.network.dto.RouletteOptStateDto
import com.jalbenex.feature.roulette.view.domain.network.dto.SetRouletteScratchedDto
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface RouletteNetworkService {
    @GET("roulette/reward")
    fun getReward(): Call<RouletteDto>

    /**
     * Unblocking sends DELETE to the same path that blockUser POSTs to.
     */
    @DELETE("roulette/users/_block")
    suspend fun unblockUser(): Response<Unit>

    @GET("roulette/users/me")
    suspend fun getUserState(): RouletteOptStateDto

    @POST("roulette/users/_block")
    suspend fun blockUser(): Response<Unit>

    @POST("roulette/rewards/_scratch")
    suspend fun scratch(@Body dto: SetRouletteScratchedDto): Response<Unit>

    @POST("roulette/rewards/_scratch_all")
    suspend fun scratchAll(): Response<Unit>
}
