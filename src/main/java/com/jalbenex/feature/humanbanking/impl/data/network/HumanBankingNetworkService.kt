package com.jalbenex.feature.humanbanking.impl.data.network

import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingContentCardsResponseDto
import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingDynamicArticleResponseDto
import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingEscalationManagerDto
import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingIncidentResponseDto
import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingSuggestedArticleResponseDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Human banking network service
 */
@JvmSuppressWildcards
interface HumanBankingNetworkService {

    /**
     * Get dynamic articles
     *
     * @param language dynamic articles language
     */
    @GET("/care/proactive-solutions/{language}")
    suspend fun getDynamicArticles(
        @Path("language") language: String
    ): HumanBankingDynamicArticleResponseDto

    /**
     * Get incidents
     */
    @NoAuth
    @GET("/discover/incidents")
    suspend fun getIncidents(): HumanBankingIncidentResponseDto

    /**
     * Get escalation managers
     */
    @GET("/care/human-banking/me/escalation-managers")
    fun getEscalationManagers(): Call<HumanBankingEscalationManagerDto>

    /**
     * Get content cards
     */
    @GET("/reach/content-card/content-cards")
    suspend fun getContentCards(): HumanBankingContentCardsResponseDto

    /** MARKED A CONTENT CARD AS READ
     * @param id the message id
     */
    @PUT("/reach/content-card/content-cards/{id}/_read")
    fun markContentCardRead(@Path("id") id: String): Call<ResponseBody>

    /** MARKED A CONTENT CARD AS CLICKED
     * @param id the message id
     */
    @PUT("/reach/content-card/content-cards/{id}/_clicked")
    fun markContentCardClicked(@Path("id") id: String): Call<ResponseBody>

    /** DELETE A CONTENT CARD MESSAGE
     * @param id the message id
     */
    @DELETE("/reach/content-card/content-cards/{id}")
    fun deleteContentCard(@Path("id") id: String): Call<ResponseBody>

    /**
     * Get app suggested articles
     */
    @NoAuth
    @GET("discover/manual-pages/suggestions")
    suspend fun getSuggestedArticles(): HumanBankingSuggestedArticleResponseDto
}
