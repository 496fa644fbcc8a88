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
    private val httpClient by SharedAppInjector.injector.instance<HttpClient>(tag = "gateway-lcore")

    /**
     * The ApiError thrown below is also caught, so callers only see NetworkError, with any
     * ApiError as its cause.
     */
    suspend fun fetchFlippingList(): FlippingRawListDto {
        try {
            // The request path is "service/feature-flippings" appended to baseUrl.
            val response = httpClient.get(getBaseUrl() + "service/" + flippingPath)
            if (!response.isAcceptedResponse()) throw SharedFailure.ApiError(response.status.value)
            return response.body()
        } catch (e: Throwable) {
            throw SharedFailure.NetworkError(e)
        }
    }
}
