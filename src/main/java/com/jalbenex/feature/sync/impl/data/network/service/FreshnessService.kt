/*
 * Retrofit endpoint that fetches the server's freshness list, one entry per feature key with its
 * last update time, limited to five seconds.
 */
package com.jalbenex.feature.sync.impl.data.network.service

import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.core.network.annotations.Timeout
import com.jalbenex.feature.sync.impl.data.network.dto.FreshnessFeatureStateDto
import retrofit2.http.GET

interface FreshnessService {

    @SilentError
    @Timeout(seconds = 5)
    @GET("/freshness")
    suspend fun fetchFreshness(): List<FreshnessFeatureStateDto>
}
