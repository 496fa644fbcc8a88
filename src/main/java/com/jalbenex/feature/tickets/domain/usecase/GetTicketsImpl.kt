/*
 * Injectable use case that passes each execute call straight to the repository's getTickets,
 * adding no mapping of its own.
 */
package com.jalbenex.feature.tickets.domain.usecase

import com.jalbenex.feature.tickets.data.network.TicketsNetworkRepository

import javax.inject.Inject

class GetTicketsImpl @Inject constructor(
    private val repository: TicketsNetworkRepository
) : GetTickets() {

    override suspend fun execute(params: Unit) = repository.getTickets()
}
