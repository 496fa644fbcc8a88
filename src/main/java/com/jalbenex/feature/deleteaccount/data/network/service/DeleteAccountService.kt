/*
 * Retrofit interface for two deletion calls: a GET that simulates deletion and returns
 * eligibility, and a POST that submits the reason and explanation.
 */
package com.jalbenex.feature.deleteaccount.data.network.service

import com.jalbenex.feature.deleteaccount.data.network.dto.DeleteAccountEligibilityDto
import com.jalbenex.feature.deleteaccount.data.network.request.DeleteAccountInfosRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface DeleteAccountService {
    /**
     * Retrofit returns the parsed body directly, so a non-2xx status throws HttpException.
     */
    @GET("/members/gdpr/mobile-deletion-request/simulate")
    suspend fun simulateDeletion(): DeleteAccountEligibilityDto

    /**
     * A Response return type does not throw on non-2xx, so callers must check the status.
     */
    @POST("/members/gdpr/mobile-deletion-request")
    suspend fun requestDeletion(
        @Body deleteAccountInfosRequest: DeleteAccountInfosRequest
    ): Response<Unit>
}
