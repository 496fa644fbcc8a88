/*
 * Declares a Retrofit endpoint that posts a caller-built Gson JSON body to history/_search and
 * decodes the reply as ContributorsDto.
 */
package com.jalbenex.feature.account.impl.contributor.network

import com.google.gson.JsonObject
import com.jalbenex.feature.account.impl.contributor.network.dto.ContributorsDto
import retrofit2.http.Body
import retrofit2.http.POST

interface ContributorsNetworkService {
    @POST("history/_search")
    suspend fun searchContributors(@Body request: JsonObject): ContributorsDto

    companion object
}
