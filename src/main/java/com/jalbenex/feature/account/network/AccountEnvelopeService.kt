/*
 * Declares Retrofit suspend endpoints that read, delete and create an account's envelope through
 * one path keyed by the account id, plus a history search that posts a raw JSON object and decodes
 * spending data.
 */
package com.jalbenex.feature.account.network

import com.google.gson.JsonObject
import com.jalbenex.feature.account.network.dto.AccountEnvelopeDto
import com.jalbenex.feature.account.network.dto.AccountSpendingDto
import com.jalbenex.feature.account.repository.model.CreateAccountEnvelopeRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountEnvelopeService {

    @GET("/accounts/{account_id}/envelopes")
    suspend fun getEnvelope(@Path("account_id") accountId: Long): AccountEnvelopeDto

    @DELETE("/accounts/{account_id}/envelopes")
    suspend fun deleteEnvelope(@Path("account_id") accountId: Long)

    @POST("/accounts/{account_id}/envelopes")
    suspend fun createEnvelope(
        @Path("account_id") accountId: Long,
        @Body body: CreateAccountEnvelopeRequest,
    )

    companion object

    /**
     * With no leading slash this path resolves against the base URL's own path, whereas the
     * envelope paths above replace it.
     */
    @POST("history/_search")
    suspend fun searchHistory(
        @Body request: JsonObject
    ): AccountSpendingDto

}
