/*
 * Declares the Retrofit endpoints for posting and reading a user's ACPR answers and for listing
 * occupations. Each method returns an unexecuted Call, which ACPRRepository.Network runs
 * synchronously and maps to domain models.
 */
package com.jalbenex.feature.instantloan.acpr.data.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.credit.acpr.dto.ACPRResponseDto
import com.jalbenex.feature.credit.acpr.dto.GetACPRResponsesDto
import com.jalbenex.feature.credit.acpr.dto.OccupationDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.net.HttpURLConnection

interface ACPRNetworkService {

    @POST("/loan/users/responses")
    fun postResponses(@Body acprResponsesDto: ACPRResponseDto): Call<GetACPRResponsesDto>

    /**
     * Flags 404 for this call; ACPRRepository.Network treats a 404 here as
     * ACPRResponseState.Missing rather than a failure.
     */
    @CaughtErrorCodes(codes = [HttpURLConnection.HTTP_NOT_FOUND])
    @GET("/loan/users/me")
    fun getMyResponses(): Call<GetACPRResponsesDto>

    @GET("/loan/occupations")
    fun getOccupations(): Call<List<OccupationDto>>
}
