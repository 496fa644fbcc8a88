/*
 * Declares the Retrofit endpoints for pending transfers: one form-encoded POST fetches every
 * pending list as a PendingTransfersDto, and the others each post a single integer id to cancel,
 * refuse or accept one item and return nothing. All are suspend functions, so a failed call is
 * thrown in the calling coroutine.
 */
package com.jalbenex.feature.pendingtransfer.data.network.service

import com.jalbenex.feature.pendingtransfer.data.network.dto.PendingTransfersDto
import app.strings.O
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PendingTransferNetworkService {

    @POST("service/transaction/remotelist.json")
    @FormUrlEncoded
    suspend fun getPendingTransfers(
        @Field("include_remote_to_pay") includeRemoteToPay: String = O.a(9725)
    ): PendingTransfersDto

    @POST("service/withdrawal/cancelremotewithdrawal.json")
    @FormUrlEncoded
    suspend fun cancelRemoteWithdrawal(
        @Field("remote_withdrawal_id") withdrawalId: Int
    )

    @POST("service/request/cancel.json")
    @FormUrlEncoded
    suspend fun cancelRequest(
        @Field("request_id") requestId: Int
    )

    @POST("service/request/refuse.json")
    @FormUrlEncoded
    suspend fun refuseRequest(
        @Field("request_id") requestId: Int
    )

    @POST("service/payment/cancel.json")
    @FormUrlEncoded
    suspend fun cancelPayment(
        @Field("remote_id") requestId: Int
    )

    @POST("service/payment/refuse.json")
    @FormUrlEncoded
    suspend fun refusePayment(
        @Field("remote_id") requestId: Int
    )

    @POST("service/payment/accept.json")
    @FormUrlEncoded
    suspend fun acceptPayment(
        @Field("remote_id") remoteTransactionId: Int
    )

}
