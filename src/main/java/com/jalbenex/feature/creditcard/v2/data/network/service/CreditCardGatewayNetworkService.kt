/*
 * Declares the Retrofit calls for the card endpoints under acquiring/cards: add, list, edit and
 * delete, all as suspend functions. Only addCard carries PkiEncryptCall, which names its data
 * field for half-duplex encryption in the PCI environment.
 */
package com.jalbenex.feature.creditcard.v2.data.network.service

import com.jalbenex.feature.creditcard.v2.data.network.dto.AddCreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.data.network.dto.AddCreditCardV2ResponseDto
import com.jalbenex.feature.creditcard.v2.data.network.dto.CreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.data.network.dto.EditCreditCardV2Dto
import com.jalbenex.feature.pki.api.domain.model.EncryptionType
import com.jalbenex.feature.pki.api.domain.model.PkiEncryptCall
import com.jalbenex.feature.pki.api.domain.model.PkiEnvironment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface CreditCardGatewayNetworkService {
    @PkiEncryptCall(
        backendId = "acquiring",
        singleFieldToEncrypt = "data",
        encryptionType = EncryptionType.HALF_DUPLEX,
        environment = PkiEnvironment.PCI
    )
    @POST("acquiring/cards")
    suspend fun addCard(
        @Body addCreditCardV2Dto: AddCreditCardV2Dto
    ): AddCreditCardV2ResponseDto

    @GET("acquiring/cards")
    suspend fun getCards(): List<CreditCardV2Dto>

    @PATCH("acquiring/cards/{id}")
    suspend fun editCard(
        @Path("id") id: String,
        @Body editCreditCardV2Dto: EditCreditCardV2Dto
    ): AddCreditCardV2ResponseDto

    /**
     * Returning Response<Unit> lets the caller read the HTTP status itself, since Retrofit does
     * not throw on a non-2xx code when the return type is Response.
     */
    @DELETE("acquiring/cards/{id}")
    suspend fun deleteCard(@Path("id") id: String): Response<Unit>

    /**
     * The empty companion object gives the interface a Companion that extension functions can
     * target.
     */
    companion object
}
