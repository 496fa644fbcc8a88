/*
 * Backs the repository contract with the remote P2PDestinationService: reading returns the
 * accountId from the service response, and updating wraps the id in UpdateP2PDestinationDto. Both
 * methods convert Retrofit HttpException status codes into NetworkException subtypes, while any
 * other throwable, including coroutine cancellation, passes through unchanged.
 */
package com.jalbenex.feature.p2pdestination.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.p2pdestination.data.P2PDestinationRepository
import com.jalbenex.feature.p2pdestination.data.network.dto.UpdateP2PDestinationDto
import com.jalbenex.feature.p2pdestination.data.network.service.P2PDestinationService
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class P2PDestinationNetworkRepository @Inject constructor(
    private val service: P2PDestinationService
) : P2PDestinationRepository {

    override suspend fun getP2PDestinationAccountId(): Long? {
        try {
            // The response's accountId is returned as is, with no fallback value, unlike the local
            // source's 0L default.
            return service.getP2PDestination().accountId
        } catch (e: Throwable) {
            // HTTP failures are mapped to the matching NetworkException, anything else is rethrown as is
            throw if (e is HttpException) {
                // Example: a 404 becomes NotFound, while a 409 falls to the else branch and
                // becomes GenericHttpError carrying 409 and the error body, which is null when
                // response() is null.
                when (e.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    410 -> NetworkException.HttpException.Gone
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e",
                        e.code(),
                        e.response()?.errorBody()
                    )
                }
            } else {
                e
            }
        }
    }

    /**
     * Returns Unit on success; the service result is discarded, so only a thrown exception signals
     * failure.
     */
    override suspend fun updateP2PDestinationAccountId(lydiaAccountId: Long) {
        try {
            service.updateP2PDestination(
                body = UpdateP2PDestinationDto(
                    lydiaAccountId = lydiaAccountId
                )
            )
        } catch (e: Throwable) {
            // HTTP failures are mapped to the matching NetworkException, anything else is rethrown as is
            throw if (e is HttpException) {
                when (e.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    410 -> NetworkException.HttpException.Gone
                    // 422 maps to UnprocessableContent only on this update path; a 422 from the
                    // read call becomes GenericHttpError.
                    422 -> NetworkException.HttpException.UnprocessableContent
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e",
                        e.code(),
                        e.response()?.errorBody()
                    )
                }
            } else {
                e
            }
        }
    }
}
