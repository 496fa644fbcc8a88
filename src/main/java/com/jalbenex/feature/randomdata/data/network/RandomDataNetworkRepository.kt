/*
 * Fetches one random user from the remote service and converts the transport object into the
 * domain model before returning it.
 */
package com.jalbenex.feature.randomdata.data.network

import com.jalbenex.feature.randomdata.data.RandomDataRepository
import com.jalbenex.feature.randomdata.data.network.dto.RandomUserDto
import com.jalbenex.feature.randomdata.data.network.service.RandomDataService
import com.jalbenex.feature.randomdata.domain.model.RandomUserImpl
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RandomDataNetworkRepository @Inject constructor(
    private val service: RandomDataService,
) : RandomDataRepository {

    /**
     * No exception is caught here, so network or parsing failures reach the use case's caller.
     */
    suspend fun fetchRandomUser(): RandomUserImpl {
        val responseDto: RandomUserDto = service.fetchUsers()
        return RandomUserImpl.fromDto(dto = responseDto)
    }
}
