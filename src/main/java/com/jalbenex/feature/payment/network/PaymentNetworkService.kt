package com.jalbenex.feature.payment.network

import app.strings.NativeHelper
import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.payment.network.dto.QRCodeReceivedTransactionDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * submitPayment and getPaidByQRCode post to the same form endpoint and differ only in their
 * fields. getPaidByQRCode is suspend and returns a parsed DTO, or null. The other calls return a
 * raw Call<ResponseBody>. Pro payments use the servicepro path. Withdrawal errors are marked
 * silent. Retrofit encodes paymentData itself and leaves a null value out of the form.
 */
interface PaymentNetworkService {
    /**
     * Submits the payment API.
     *
     * @param paymentFields Payment parameters.
     *
     * @return A server response for the submit payment call.
     */
    @POST("service/payment/payment.json")
    @CaughtErrorCodes([412])
    @FormUrlEncoded
    fun submitPayment(@FieldMap paymentFields: Map<String, String>): Call<ResponseBody>

    /**
     * Submits the pay by QR code call.
     *
     * @param paymentData Serialized payment data.
     * @param function payment function
     * @param currency currency
     * @return A server response containing the data of a received transaction.
     */
    @POST("service/payment/payment.json")
    @CaughtErrorCodes([1, 208])
    @FormUrlEncoded
    suspend fun getPaidByQRCode(
        @Field(value = "paymentData", encoded = false) paymentData: String?,
        @Field("f") function: String,
        @Field("currency") currency: String,
        @Field("amount") amount: String = NativeHelper.a(12186),
    ): QRCodeReceivedTransactionDto?

    @POST("servicepro/payment/payment.json")
    @CaughtErrorCodes([412])
    @FormUrlEncoded
    fun submitProPayment(@FieldMap paymentFields: Map<String, String>): Call<ResponseBody>

    /**
     * Submits the withdrawal API.
     *
     * @param paymentFields Withdrawal parameters.
     *
     * @return A server response for the submit withdrawal call.
     */
    @POST("service/withdrawal/do.json")
    @SilentError
    @FormUrlEncoded
    fun submitWithdrawal(@FieldMap paymentFields: Map<String, String>): Call<ResponseBody>

}
