/*
 * Retrofit definition of the QR code 3DS endpoints. Both are form-encoded POSTs declared as
 * suspend functions, so a non-2xx reply surfaces to the caller as an HttpException.
 */
package com.jalbenex.feature.qrcode.data.network.service

import com.jalbenex.feature.qrcode.data.network.dto.QRCode3DSRequired
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The paths and field names are not known from the code: they follow the form-encoded
 * service/payment/... calls of PaymentNetworkService, which the QR code payment uses.
 */
interface QRCode3DSNetworkService {

    /**
     * Each parameter is sent as the form field named in its annotation, and the JSON reply is
     * parsed into QRCode3DSRequired.
     */
    @FormUrlEncoded
    @POST("service/qrcode/is3DSRequired.json")
    suspend fun is3DSRequired(
        @Field("amount") amount: String,
        @Field("currency") currency: String,
        @Field("meansId") meansId: String,
        @Field("secure") secure: String,
        @Field("transactionIdentifier") transactionIdentifier: String,
    ): QRCode3DSRequired

    /**
     * md and paRes are posted as given, and the reply comes back as a raw ResponseBody without
     * parsing.
     */
    @FormUrlEncoded
    @POST("service/qrcode/save3DSData.json")
    suspend fun save3DSData(
        @Field("transactionIdentifier") transactionIdentifier: String,
        @Field("md") md: String,
        @Field("paRes") paRes: String,
    ): ResponseBody
}
