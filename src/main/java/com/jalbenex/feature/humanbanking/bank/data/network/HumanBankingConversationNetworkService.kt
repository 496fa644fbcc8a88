/*
 * Retrofit API for support conversations, covering paged conversation and message lists, the
 * unread count, attachment download, multipart creation of conversations and messages, escalation,
 * surveys and satisfaction preferences. Each method is a suspend function that runs its HTTP call
 * when a coroutine invokes it. Methods returning a DTO or ResponseBody throw HttpException on a
 * non-2xx status, while those returning Response hand the status back for the caller to check.
 * Paged reads take a limit and a nullable cursor, and Retrofit leaves out a query parameter whose
 * value is null.
 */
package com.jalbenex.feature.humanbanking.bank.data.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingConversationDto
import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingConversationMessageDto
import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingConversationMessagesPageDto
import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingConversationsPageDto
import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingCsatPreferencesDto
import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingNotificationDto
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingEscalationRequest
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingSurveyAnswer
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface HumanBankingConversationNetworkService {
    /**
     * The v3 and v2 endpoints send the cursor as "page", but the unversioned endpoint below sends
     * it as "page_token", so the caller must pass the token under the name that version expects.
     */
    @CaughtErrorCodes(codes = [429, 204])
    @GET("/reach/support/v3/conversations")
    suspend fun getConversationsV3(
        @Query("limit") limit: Int,
        @Query("page") page: String?,
    ): HumanBankingConversationsPageDto

    @CaughtErrorCodes(codes = [429, 204])
    @GET("/reach/support/v2/conversations")
    suspend fun getConversationsV2(
        @Query("limit") limit: Int,
        @Query("page") page: String?,
    ): HumanBankingConversationsPageDto

    @GET("/reach/support/conversations")
    suspend fun getConversations(
        @Query("limit") limit: Int,
        @Query("page_token") pageToken: String?,
    ): HumanBankingConversationsPageDto

    @GET("/reach/support/conversations/{id}/messages")
    @CaughtErrorCodes(codes = [410])
    suspend fun getConversationMessages(
        @Path("id") id: String,
        @Query("limit") limit: Int,
        @Query("page_token") pageToken: String?,
    ): HumanBankingConversationMessagesPageDto

    @GET("/reach/support/notifications")
    suspend fun getNotifications(): retrofit2.Response<HumanBankingNotificationDto>

    @GET("/reach/support{attachment}")
    @Streaming
    suspend fun downloadAttachment(@Path("attachment", encoded = true) attachment: String): Response<ResponseBody>

    @POST("/reach/support/conversations")
    @Multipart
    suspend fun createConversation(
        @Part("sender_name") senderName: RequestBody,
        @Part("body") body: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("branding") branding: RequestBody,
    ): HumanBankingConversationDto

    @POST("/reach/support/conversations/{id}/messages")
    @Multipart
    suspend fun sendMessage(
        @Path("id") conversationId: String,
        @Part("body") body: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part files: List<MultipartBody.Part>,
    ): HumanBankingConversationMessageDto

    @POST("/reach/support/conversations/{id}/_escalate")
    suspend fun escalateConversation(
        @Path("id") conversationId: String,
        @Body request: HumanBankingEscalationRequest,
    ): ResponseBody

    /**
     * Response<Unit> lets the caller read the status without parsing any content, and the next two
     * calls work the same way.
     */
    @POST("/reach/support/conversations/{id}/surveys/_discard")
    suspend fun discardSurvey(
        @Path("id") conversationId: String,
    ): Response<Unit>

    @POST("/reach/support/conversations/{id}/surveys/_rate")
    suspend fun rateSurvey(
        @Path("id") conversationId: String,
        @Body answer: HumanBankingSurveyAnswer,
    ): Response<Unit>

    @POST("/members/preferences/satisfaction")
    suspend fun updateCsatPreferences(
        @Body preferences: HumanBankingCsatPreferencesDto,
    ): Response<Unit>
}
