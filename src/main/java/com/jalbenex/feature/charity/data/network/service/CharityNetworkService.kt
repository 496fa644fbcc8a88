/*
 * Retrofit endpoint that issues a GET to discover/charities and returns the parsed charity wrapper
 * or null.
 */
package com.jalbenex.feature.charity.data.network.service

import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.charity.data.network.dto.GetCharitiesDto

import retrofit2.http.GET

interface CharityNetworkService {
    @GET("discover/charities")
    @NoAuth
    @SilentError
    suspend fun fetchCharities(): GetCharitiesDto?
}
