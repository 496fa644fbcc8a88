package com.jalbenex.feature.payment.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.Timeout
import com.jalbenex.feature.payment.network.dto.PayDto
import com.jalbenex.feature.payment.network.dto.PayRequestV2ParamsDto
import com.jalbenex.feature.payment.network.dto.PayResponseDto
import com.jalbenex.feature.payment.network.dto.RefundDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * createPayment and createTransaction post to the same path with different bodies. Every call here
 * has a 90-second timeout. Each call lists its own caught error codes: confirmTransaction lists
 * only 400, refundTransaction lists 501 and 400, and the two create calls also list 403.
 */
interface PaymentGatewayNetworkService {
    /**
     * Créer une paiement.
     *
     * @param paymentData Payment data.
     *
     * @return Une {@link PayResponseDto} une réponse avec un nouveau paiement et ses détails.
     */
    @POST("corebanking/v2/transactions")
    @CaughtErrorCodes([501, 400, 403])
    @Timeout(90)
    fun createPayment(@Body paymentData: PayDto): Call<PayResponseDto>

    /**
     * Confirm a createPayment request
     *
     * @param transactionId Transaction id.
     *
     * @return Une {@link PayResponseDto} une réponse avec le paiement et ses détails.
     */
    @POST("corebanking/v2/transactions/{id}")
    @Timeout(90)
    @CaughtErrorCodes([400])
    fun confirmTransaction(@Path("id") transactionId: String): Call<PayResponseDto>

    /**
     * Rembourser un paiement.
     *
     * @param transactionId Transaction id.
     *
     * @param paymentData Payment data.
     *
     * @return Une {@link PayResponseDto} une réponse avec le paiement et ses détails.
     */
    @POST("corebanking/v2/transactions/{id}/refund")
    @Timeout(90)
    @CaughtErrorCodes([501, 400])
    fun refundTransaction(
        @Path("id") transactionId: String,
        @Body paymentData: RefundDto,
    ): Call<PayResponseDto>

    /**
     * Créer une transaction v2.
     *
     * @param paymentData Payload de requête.
     *
     * @return Une {@link PayResponseDto} une réponse avec la transaction et ses détails.
     */
    @POST("corebanking/v2/transactions")
    @Timeout(90)
    @CaughtErrorCodes([501, 400, 403])
    fun createTransaction(
        @Body paymentData: PayRequestV2ParamsDto,
    ): Call<PayResponseDto>

    /**
     * An empty companion object lets extension members be declared on
     * PaymentGatewayNetworkService.Companion.
     */
    companion object
}
