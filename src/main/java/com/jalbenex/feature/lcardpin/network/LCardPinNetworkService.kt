/*
 * Retrofit calls that read card details, set a PIN and reveal it, each addressed by the card token
 * in the path and marked for PKI encryption with the lcard backend in the PCI environment.
 */
package com.jalbenex.feature.lcardpin.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.lcardpin.network.dto.LCardInfoDto
import com.jalbenex.feature.lcardpin.network.dto.LCardPinDto
import com.jalbenex.feature.lcardpin.network.dto.RevealLCardPinDto
import com.jalbenex.feature.lydiacard.network.dto.SetPinCodeDto
import com.jalbenex.feature.pki.api.domain.model.PkiEncryptCall
import com.jalbenex.feature.pki.api.domain.model.PkiEnvironment
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LCardPinNetworkService {

    /**
     * Unlike the other two, this returns a Call that the caller must execute or enqueue itself.
     */
    @PkiEncryptCall(backendId = "lcard", environment = PkiEnvironment.PCI)
    @GET("/lcard/cards/cardinfo/{token}")
    fun getCardInfo(
        @Path("token") cardToken: String,
    ): Call<LCardInfoDto>

    /**
     * Status 412 is listed as a caught error code; on success only the raw body comes back.
     */
    @CaughtErrorCodes(codes = [412])
    @PkiEncryptCall(backendId = "lcard", environment = PkiEnvironment.PCI)
    @PUT("/lcard/cards/pin/{token}")
    suspend fun setPinCode(
        @Path("token") cardToken: String,
        @Body body: SetPinCodeDto,
    ): ResponseBody

    /**
     * Status 404 is listed as caught; the request body names the cardholder verification method.
     */
    @CaughtErrorCodes(codes = [404])
    @PkiEncryptCall(backendId = "lcard", environment = PkiEnvironment.PCI)
    @POST("/lcard/cards/pin/{token}/_reveal")
    suspend fun revealPin(
        @Path("token") cardToken: String,
        @Body body: RevealLCardPinDto,
    ): LCardPinDto
}
