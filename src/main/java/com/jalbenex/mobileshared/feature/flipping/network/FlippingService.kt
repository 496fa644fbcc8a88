/*
 * Sends a GET for the flag list to the shared base URL and decodes the body into the list DTO.
 * Every failure leaves as one of two SharedFailure types.
 */
package com.jalbenex.mobileshared.feature.flipping.network

import com.jalbenex.mobileshared.core.di.SharedAppInjector
import com.jalbenex.mobileshared.core.exception.SharedFailure
import com.jalbenex.mobileshared.core.network.getBaseUrl
import com.jalbenex.mobileshared.core.network.isAcceptedResponse
import com.jalbenex.mobileshared.feature.flipping.network.dto.FlippingRawListDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import org.kodein.di.instance

internal class FlippingService {
    /**
     * The client is resolved from the shared injector under a tag.
     */
    private val httpClient by SharedAppInjector.injector.instance<HttpClient>(tag = "gateway-lcore")

    /**
     * A rejected status is thrown as ApiError; any other failure is wrapped in NetworkError.
     */
    suspend fun fetchFlippingList(): FlippingRawListDto {
        try {
            val response = httpClient.get(getBaseUrl() + "service/" + flippingPath)
            if (!response.isAcceptedResponse()) throw SharedFailure.ApiError(response.status.value)
            return response.body()
        } catch (e: Throwable) {
            // Needed because the ApiError thrown above is caught by this same block and would
            // otherwise be wrapped as a NetworkError.
            if (e is SharedFailure.ApiError) throw e
            throw SharedFailure.NetworkError(e)
        }
    }
}
