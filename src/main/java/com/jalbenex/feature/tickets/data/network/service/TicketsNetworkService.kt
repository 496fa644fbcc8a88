/*
 * Retrofit API with one POST call, sent without a body, that returns the ticket list payload,
 * which may be null.
 */
package com.jalbenex.feature.tickets.data.network.service

import com.jalbenex.feature.tickets.data.network.dto.TicketsDto

import retrofit2.http.POST

interface TicketsNetworkService {

    @POST("service/ticket/list.json")
    suspend fun fetchTicketList(): TicketsDto?
}
