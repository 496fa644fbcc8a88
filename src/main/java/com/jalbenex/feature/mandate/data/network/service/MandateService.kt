/*
 * Retrofit endpoints for reading, relabelling and deleting mandates, split between the iban/v1/sdd
 * API, which returns MandateDto, and the bank-transfer API, which serves legacy mandates. Fetches
 * and the label update return parsed bodies. The two deletes return Response<Unit>, so callers can
 * check the status code without reading a body.
 */
package com.jalbenex.feature.mandate.data.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.mandate.data.network.dto.GetMandatesLegacyDto
import com.jalbenex.feature.mandate.data.network.dto.MandateDto
import com.jalbenex.feature.mandate.data.network.dto.MandateToUpdateLabelDto
import java.net.HttpURLConnection
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface MandateService {
    @CaughtErrorCodes(codes = [HttpURLConnection.HTTP_INTERNAL_ERROR])
    @GET("iban/v1/sdd/mandates")
    suspend fun fetchMandates(): List<MandateDto>

    @CaughtErrorCodes(
        codes = [
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_NOT_FOUND,
            HttpURLConnection.HTTP_INTERNAL_ERROR
        ]
    )
    @GET("iban/v1/sdd/mandates/{mandate_id}")
    suspend fun fetchMandate(@Path("mandate_id") mandateId: String): MandateDto

    /**
     * Takes the member id as a String path segment, unlike the Int memberId in MandateDto.
     */
    @GET("bank-transfer/mandate/memberid/{id}")
    suspend fun fetchLegacyMandates(@Path("id") memberId: String): GetMandatesLegacyDto

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the other endpoints here.
     */
    @DELETE("/bank-transfer/mandate/{id}")
    suspend fun deleteLegacyMandate(@Path("id") mandateId: String): Response<Unit>

    @CaughtErrorCodes(
        codes = [
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_INTERNAL_ERROR
        ]
    )
    @PUT("iban/v1/sdd/mandates/{mandate_id}")
    suspend fun updateMandateLabel(
        @Path("mandate_id") mandateId: String,
        @Body mandateToUpdateLabelDto: MandateToUpdateLabelDto
    ): MandateDto

    @CaughtErrorCodes(
        codes = [
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_INTERNAL_ERROR
        ]
    )
    @DELETE("iban/v1/sdd/mandates/{mandate_id}")
    suspend fun deleteMandate(@Path("mandate_id") mandateId: String): Response<Unit>
}
