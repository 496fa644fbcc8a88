/*
 * Retrofit API for the discover marketplace. The returned Call does nothing until it is executed
 * or enqueued.
 */
package com.jalbenex.feature.discover.network

import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.feature.discover.network.dto.DiscoverUniverseListDto
import retrofit2.Call
import retrofit2.http.GET

interface DiscoverNetworkService {

    @NoAuth
    @GET("discover/marketplace")
    fun getMarketplace(): Call<DiscoverUniverseListDto>
}
