/*
 * A Retrofit endpoint that fetches a yearly limits report as a raw response body.
 */
package com.jalbenex.feature.data.network.service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface GatewayLimitNetworkService {

    @GET("limits/yearly-report/{year}")
    suspend fun getYearlyReport(
        @Path("year") year: String,
    ): ResponseBody

}
