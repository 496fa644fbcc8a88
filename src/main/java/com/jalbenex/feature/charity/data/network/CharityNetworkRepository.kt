/*
 * Charity repository backed by the Retrofit service, used for one-shot fetches from the network.
 */
package com.jalbenex.feature.charity.data.network

import com.jalbenex.feature.charity.data.CharityRepository
import com.jalbenex.feature.charity.data.network.service.CharityNetworkService
import com.jalbenex.feature.charity.domain.model.CharityImpl
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
internal class CharityNetworkRepository @Inject constructor(
    private val service: CharityNetworkService
) : CharityRepository {

    override suspend fun getCharities(): List<CharityImpl> {
        // Keeps only entries whose online flag is true, then converts each one with fromDto; for
        // example, three entries with one offline yield two charities. A null result from
        // fetchCharities throws NullPointerException.
        return service.fetchCharities()!!.charities.filter { it.online }.map { CharityImpl.fromDto(it) }
    }

    override suspend fun observeCharities(): Flow<List<CharityImpl>> {
        throw NotImplementedError()
    }

    override suspend fun saveCharities(charities: List<CharityImpl>) {
        throw NotImplementedError()
    }
}
