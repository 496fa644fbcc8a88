/*
 * Retrofit contract for one-time payment requests: creating one for a user, reading one back by
 * its id, and cancelling it. Creation posts the full request DTO under the user's path and answers
 * with only a request_id wrapper, while reading and cancelling address a request by id in the
 * path. Every call is a suspend function carrying the same CaughtErrorCodes list of 400, 409, 500
 * and 403.
 */
package com.jalbenex.feature.onetimepayment.data.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.bankconnect.tink.network.TinkPaymentRequestDto
import com.jalbenex.feature.onetimepayment.data.network.dto.CreateTinkPaymentRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OneTimePaymentService {

    @CaughtErrorCodes(codes = [400, 409, 500, 403])
    @POST("aispis/users/{user_id}/create-one-time-payment-request")
    suspend fun createPaymentRequest(
        @Path("user_id") userId: String,
        @Body paymentRequest: TinkPaymentRequestDto
    ): CreateTinkPaymentRequestDto


    @CaughtErrorCodes(codes = [400, 409, 500, 403])
    @GET("aispis/tink/payment-request/{payment_request_id}")
    suspend fun getPaymentRequest(
        @Path("payment_request_id") paymentRequestId: String
    ): TinkPaymentRequestDto


    /**
     * Declares no return type, so a successful response body is not mapped to any model.
     */
    @CaughtErrorCodes(codes = [400, 409, 500, 403])
    @POST("aispis/tink/payment-request/{payment_request_id}/cancellation")
    suspend fun cancelPaymentRequest(
        @Path("payment_request_id") paymentRequestId: String
    )
}
