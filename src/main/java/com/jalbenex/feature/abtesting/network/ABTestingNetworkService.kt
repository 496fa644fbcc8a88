/*
 * Declares the Retrofit endpoint that POSTs a list of A/B test keys as the JSON body and returns a
 * list of slug/value pairs.
 */
package com.jalbenex.feature.abtesting.network

import com.jalbenex.feature.abtesting.network.dto.ABTestingKeyDto
import com.jalbenex.feature.abtesting.network.dto.ABTestingKeyValueDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ABTestingNetworkService {
    /**
     * The call only returns a Call, so the caller still has to execute or enqueue it.
     */
    @POST("members/_ab-testing")
    fun fetchABTests(@Body keys: List<ABTestingKeyDto>): Call<List<ABTestingKeyValueDto>>
}
