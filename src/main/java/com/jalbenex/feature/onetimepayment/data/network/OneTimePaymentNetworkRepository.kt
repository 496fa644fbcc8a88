/*
 * Calls the payment service through Retrofit to create, cancel and fetch payment requests,
 * converting between the domain TinkPaymentRequest and its transfer form. Each method wraps its
 * call in a try block and maps a Retrofit HttpException's status code to a NetworkException
 * subtype, then rethrows it, so callers see the app's own error types instead of Retrofit's. Only
 * HttpException is caught; other failures, such as I/O errors, pass through unchanged. Only
 * creation belongs to the repository interface; cancel and fetch are reachable just through this
 * concrete class.
 */
package com.jalbenex.feature.onetimepayment.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest
import com.jalbenex.feature.onetimepayment.data.OneTimePaymentRepository
import com.jalbenex.feature.onetimepayment.data.network.service.OneTimePaymentService
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class OneTimePaymentNetworkRepository @Inject constructor(
    private val service: OneTimePaymentService,
) : OneTimePaymentRepository {
    override suspend fun createTinkPaymentRequest(
        userId: String,
        tinkPaymentRequest: TinkPaymentRequest
    ): String = try {
        // Sends the request converted by toDto and returns only the requestId from the response.
        service.createPaymentRequest(userId, tinkPaymentRequest.toDto()).requestId
    } catch (exception: HttpException) {
        // Throwing the result of when rethrows a mapped exception for every status code. For
        // example, a 404 becomes NotFound, while a 409, which has no branch, falls to
        // GenericHttpError with a message, the code and the error body.
        throw when (exception.code()) {
            HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                // Only BadRequest and the generic case carry the error body; response() can be
                // null, so the body passed on may be null too.
                NetworkException.HttpException.BadRequest(exception.response()?.errorBody())
            }
            HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
            HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
            HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
            HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
            HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
            else -> {
                NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $exception",
                    exception.code(),
                    exception.response()?.errorBody()
                )
            }
        }
    }

    /**
     * Cancels by request id and ignores the service call's result; its mapping adds a 422 branch
     * that the create and fetch methods lack.
     */
    suspend fun cancelTinkPaymentRequest(
        paymentRequestId: String,
    ) {
        try {
            service.cancelPaymentRequest(paymentRequestId)
        } catch (exception: HttpException) {
            throw when (exception.code()) {
                HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    NetworkException.HttpException.BadRequest(exception.response()?.errorBody())
                }
                HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                // HttpURLConnection has no constant for 422, so it is written as a literal.
                422 -> NetworkException.HttpException.UnprocessableContent
                HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                else -> {
                    NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $exception",
                        exception.code(),
                        exception.response()?.errorBody()
                    )
                }
            }
        }
    }

    /**
     * Fetches a request by id and rebuilds the domain object with fromDto; here a 422 falls to
     * GenericHttpError.
     */
    suspend fun getTinkPaymentRequest(
        paymentRequestId: String,
    ): TinkPaymentRequest = try {
        TinkPaymentRequest.fromDto(service.getPaymentRequest(paymentRequestId))
    } catch (exception: HttpException) {
        throw when (exception.code()) {
            HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                NetworkException.HttpException.BadRequest(exception.response()?.errorBody())
            }
            HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
            HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
            HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
            HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
            HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
            else -> {
                NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $exception",
                    exception.code(),
                    exception.response()?.errorBody()
                )
            }
        }
    }
}
