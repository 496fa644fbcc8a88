/*
 * Fetches contributors by passing the caller's JSON request unchanged to the network service and
 * mapping the returned DTO into the domain model.
 */
package com.jalbenex.feature.account.impl.contributor.network

import com.google.gson.JsonObject
import com.jalbenex.feature.account.impl.contributor.model.AccountContributors
import javax.inject.Inject

interface ContributorsRepository {
    suspend fun fetchContributors(request: JsonObject): AccountContributors

    class Network @Inject constructor(
        private val service: ContributorsNetworkService
    ) : ContributorsRepository {
        override suspend fun fetchContributors(request: JsonObject): AccountContributors {
            val dto = service.searchContributors(request)
            // Mapping happens here so callers receive only AccountContributors, never the wire
            // DTOs.
            return AccountContributors.fromDto(dto)
        }
    }

}
