/*
 * Fetches instant loans from the network service and converts each DTO into the domain model. It
 * turns HTTP failures into the app's typed network exceptions, so callers can branch on the status
 * code.
 */
package com.jalbenex.feature.myloans

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.credit.model.InstantLoan
import com.jalbenex.feature.myloans.network.MyLoansNetworkService
import javax.inject.Inject
import retrofit2.HttpException

interface MyLoansRepository {
    suspend fun getMyLoans(): List<InstantLoan>

    class Network @Inject constructor(
        private val service: MyLoansNetworkService,
    ) : MyLoansRepository {
        override suspend fun getMyLoans(): List<InstantLoan> {
            return try {
                service.fetchInstantLoans()
                    .map { InstantLoan.fromDto(it) }
            } catch (e: Throwable) {
                // Only HttpException is remapped; any other throwable, including coroutine
                // cancellation, is rethrown unchanged.
                throw when (e) {
                    is HttpException -> e.mapHttpError()
                    else -> e
                }
            }
        }

        private fun HttpException.mapHttpError(): Throwable {
            val errorBody = response()?.errorBody()

            // Status codes not listed here, such as 401, fall through to GenericHttpError, which
            // carries the code and the error body. Only 400 and this fallback keep the body, and
            // it is null when there is no raw response.
            return when (code()) {
                204 -> NetworkException.HttpException.NoContent
                400 -> NetworkException.HttpException.BadRequest(errorBody)
                410 -> NetworkException.HttpException.Gone
                422 -> NetworkException.HttpException.UnprocessableContent
                403 -> NetworkException.HttpException.Forbidden
                404 -> NetworkException.HttpException.NotFound
                500 -> NetworkException.HttpException.ServerError
                501 -> NetworkException.HttpException.NotImplemented
                else -> NetworkException.HttpException.GenericHttpError("Unable to perform call: $this", code(), errorBody)
            }
        }
    }
}
