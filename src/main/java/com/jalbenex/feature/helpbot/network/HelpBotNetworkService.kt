/*
 * Retrofit interface for a help-bot conversation: sendMessage posts a message and getAnswers
 * fetches answers, both keyed by the conversation id in the URL path. Each returns a Call that
 * does nothing until it is executed or enqueued.
 */
package com.jalbenex.feature.helpbot.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.helpbot.network.dto.HelpBotAnswerDto
import com.jalbenex.feature.helpbot.network.dto.HelpBotSendMessageDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HelpBotNetworkService {
    @CaughtErrorCodes(codes = [500, 503])
    @POST("/helpbot/conversations/{id}/messages")
    fun sendMessage(
        @Path("id") conversationId: String,
        @Body sendMessageDto: HelpBotSendMessageDto
    ): Call<ResponseBody>

    /**
     * The answers are parsed into a list of HelpBotAnswerDto, while sendMessage returns the raw
     * ResponseBody.
     */
    @CaughtErrorCodes(codes = [500, 503])
    @GET("/helpbot/conversations/{id}/answers")
    fun getAnswers(
        @Path("id") conversationId: String,
        @Query("limit") limit: Int
    ): Call<List<HelpBotAnswerDto>>
}
