/*
 * Fetches the ticket list from the network service and converts each item into a TicketImpl.
 * Retrofit HTTP failures are rethrown as NetworkException cases chosen by status code. Any other
 * failure, including cancellation, is rethrown unchanged.
 */
package com.jalbenex.feature.tickets.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.tickets.data.TicketsRepository
import com.jalbenex.feature.tickets.data.network.service.TicketsNetworkService
import com.jalbenex.feature.tickets.domain.model.TicketImpl

import javax.inject.Inject

import retrofit2.HttpException

class TicketsNetworkRepository @Inject constructor(
    private val ticketsNetworkService: TicketsNetworkService
) : TicketsRepository {

    suspend fun getTickets(): List<TicketImpl> {
        return try {
            val response = ticketsNetworkService.fetchTicketList()
            // A null response, data or list gives an empty list, not an error.
            response?.data?.list?.map { TicketImpl.fromDto(it) } ?: emptyList()
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> {
                    // Known codes map to fixed cases, and only 400 keeps the error body. The
                    // fallback keeps both the body and the code, so a 502 becomes GenericHttpError
                    // carrying 502.
                    throw when (e.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                        403 -> NetworkException.HttpException.Forbidden

                        404 -> NetworkException.HttpException.NotFound
                        410 -> NetworkException.HttpException.Gone
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            "Unable to perform call: $e",
                            e.code(),
                            e.response()?.errorBody()
                        )
                    }
                }

                else -> throw e
            }
        }
    }
}
