/*
 * Declares Retrofit endpoints on the banking API: looking up a connector, creating and continuing
 * connections under users/me/connections, and creating and then executing transfers. Each method
 * only builds a Call, and nothing is sent until the caller executes or enqueues it. Several
 * methods share one URL and differ only in the fields they send or in the Timeout annotation.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.service

import com.jalbenex.core.network.annotations.Timeout
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BIProviderDto
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BIResponseDto
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BITransferDto
import app.strings.O
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BINetworkService {

    /**
     * Callers may omit expand, in which case the Kotlin default argument supplies the query value.
     */
    @GET("connectors/{id}")
    fun biGetBankById(
        @Path("id") bankId: Int,
        @Query("expand") expand: String = O.a(769)
    ): Call<BIProviderDto>

    /**
     * Same request as createConnectionDefault, but with a 180-second Timeout annotation. A null
     * bankId makes Retrofit leave id_bank out of the form.
     */
    @Timeout(seconds = 180)
    @FormUrlEncoded
    @POST("users/me/connections")
    fun createConnection(
        @Field("id_bank") bankId: Int?,
        @FieldMap fields: MutableMap<String, String>?,
        @Field("resume") resume: Boolean
    ): Call<BIResponseDto>

    @FormUrlEncoded
    @POST("users/me/connections")
    fun createConnectionDefault(
        @Field("id_bank") bankId: Int?,
        @FieldMap fields: MutableMap<String, String>?,
        @Field("resume") resume: Boolean
    ): Call<BIResponseDto>

    /**
     * Identical to sendConnectionFields except for the 180-second Timeout annotation.
     */
    @Timeout(seconds = 180)
    @FormUrlEncoded
    @POST("users/me/connections/{biConnectionId}")
    fun resumeConnection(
        @Path("biConnectionId") biConnectionId: String,
        @FieldMap fields: MutableMap<String, String>?,
        @Field("resume") isResume: Boolean
    ): Call<BIResponseDto>

    @FormUrlEncoded
    @POST("users/me/connections/{biConnectionId}")
    fun sendConnectionFields(
        @Path("biConnectionId") biConnectionId: String,
        @FieldMap fields: MutableMap<String, String>?,
        @Field("resume") isResume: Boolean,
    ): Call<BIResponseDto>

    /**
     * Posts to the same connection URL as resumeConnection, but sends only the code field.
     */
    @FormUrlEncoded
    @POST("users/me/connections/{biConnectionId}")
    fun submitConnectionCode(
        @Path("biConnectionId") biConnectionId: String,
        @Field("code") code: String,
    ): Call<BIResponseDto>

    @FormUrlEncoded
    @POST("users/me/accounts/{fromId}/recipients/{toId}/transfers")
    fun addTransfer(
        @Path("fromId") fromId: String,
        @Path("toId") toId: String,
        @Field("amount") amount: Float,
        @Field("label") label: String,
    ): Call<BITransferDto>

    /**
     * validated defaults to true, so a Kotlin caller that omits it always sends validated=true.
     */
    @FormUrlEncoded
    @POST("users/me/transfers/{transferId}")
    fun executeTransfer(
        @Path("transferId") biTransferId: String,
        @Field("resume") isResume: Boolean,
        @FieldMap fields: MutableMap<String, String>,
        @Field("validated") isValidated: Boolean = true,
    ): Call<BITransferDto>
}
