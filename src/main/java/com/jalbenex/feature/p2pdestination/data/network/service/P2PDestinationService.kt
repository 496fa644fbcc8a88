/*
 * Retrofit interface that reads and writes the P2P destination account on one endpoint path: GET
 * returns the DTO, and POST sends the update body.
 */
package com.jalbenex.feature.p2pdestination.data.network.service

import com.jalbenex.feature.p2pdestination.data.network.dto.P2PDestinationDto
import com.jalbenex.feature.p2pdestination.data.network.dto.UpdateP2PDestinationDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface P2PDestinationService {

    @GET("/accounts/p2p_destination")
    suspend fun getP2PDestination(): P2PDestinationDto

    /**
     * Declared to return Unit, so any response body is not read.
     */
    @POST("/accounts/p2p_destination")
    suspend fun updateP2PDestination(@Body body: UpdateP2PDestinationDto)
}
