/*
 * Implements the random-user use case by handing the call to the network repository and ignoring
 * params. Its narrower RandomUserImpl return type still satisfies the RandomUser contract.
 */
package com.jalbenex.feature.randomdata.domain.usecase

import com.jalbenex.feature.randomdata.data.network.RandomDataNetworkRepository
import com.jalbenex.feature.randomdata.domain.model.RandomUserImpl
import javax.inject.Inject

class GetRandomUserImpl @Inject constructor(
    private val repository: RandomDataNetworkRepository,
) : GetRandomUser() {

    override suspend fun execute(params: Unit): RandomUserImpl {
        return repository.fetchRandomUser()
    }
}
