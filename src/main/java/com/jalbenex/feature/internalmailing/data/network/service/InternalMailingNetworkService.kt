/*
 * Declares the Retrofit endpoint that posts an InternalMailingDto to trigger an internal mailing.
 */
package com.jalbenex.feature.internalmailing.data.network.service

import com.jalbenex.feature.internalmailing.data.network.dto.InternalMailingDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Define the Server's endpoints
 */
interface InternalMailingNetworkService {

    /**
     * Response<Unit> hands error statuses back to the caller instead of throwing.
     */
    @POST("/reach/support/internal-mailings/_trigger")
    suspend fun sendTrigger(@Body body: InternalMailingDto): Response<Unit>
}
