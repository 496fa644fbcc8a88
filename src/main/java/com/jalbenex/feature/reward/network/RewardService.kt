/*
 * Declares the Retrofit endpoints for reading the user's reward info and the offer list, and for
 * leaving and joining the program. Each member returns an unexecuted Call that the caller must run
 * with execute or enqueue. The two GET endpoints are exposed as properties through @get, so each
 * read of them builds a new Call.
 */
package com.jalbenex.feature.reward.network

import com.jalbenex.feature.reward.network.dto.JoinProgramDto
import com.jalbenex.feature.reward.network.dto.RewardOfferDto
import com.jalbenex.feature.reward.network.dto.RewardUserInfoDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface RewardService {
    @get:GET("/reward/users/me/informations")
    val userInfo: Call<RewardUserInfoDto>

    @get:GET("/reward/offers")
    val offers: Call<List<RewardOfferDto>>

    /**
     * The response comes back as a raw ResponseBody, so its body is not parsed into a DTO.
     */
    @DELETE("/reward/users/me")
    fun deleteUser(): Call<ResponseBody>

    @POST("/reward/users")
    fun joinProgram(@Body joinProgramDto: JoinProgramDto): Call<ResponseBody>
}
