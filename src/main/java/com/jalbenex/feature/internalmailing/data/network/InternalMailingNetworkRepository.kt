/*
 * Sends an internal mailing through the Retrofit service and translates HTTP failures into the
 * app's NetworkException types. A non-successful response is rethrown as a Retrofit HttpException
 * inside the same try block, so it goes through the same mapping as errors thrown by the call
 * itself. Non-HTTP errors are rethrown unchanged.
 */
package com.jalbenex.feature.internalmailing.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.internalmailing.data.InternalMailingRepository
import com.jalbenex.feature.internalmailing.data.network.dto.InternalMailingDto
import com.jalbenex.feature.internalmailing.data.network.service.InternalMailingNetworkService
import com.jalbenex.feature.internalmailing.tracking.model.MailingReason
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
internal class InternalMailingNetworkRepository @Inject constructor(
    private val service: InternalMailingNetworkService,
) : InternalMailingRepository {

    override suspend fun sendInternalMailing(
        mailingReason: MailingReason,
        subject: String,
        message: String,
        data: String?,
    ) {
        try {
            val response = service.sendTrigger(
                InternalMailingDto(
                    mailingReason = mailingReason,
                    subject = subject,
                    message = message,
                    data = data,
                ),
            )
            // Throwing here instead of mapping inline lets the catch below handle both failed
            // responses and exceptions from sendTrigger.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        } catch (error: Throwable) {
            // Anything that is not an HttpException, such as an I/O failure, gives a null code and
            // falls to the null branch.
            val httpException = (error as? HttpException)
            val networkError = when (httpException?.code()) {
                204 -> NetworkException.HttpException.NoContent
                // The code is non-null in this branch, so httpException is smart-cast to non-null;
                // the error body is passed on for callers to inspect.
                400 -> NetworkException.HttpException.BadRequest(httpException.response()?.errorBody())
                403 -> NetworkException.HttpException.Forbidden
                404 -> NetworkException.HttpException.NotFound
                410 -> NetworkException.HttpException.Gone
                422 -> NetworkException.HttpException.UnprocessableContent
                500 -> NetworkException.HttpException.ServerError
                501 -> NetworkException.HttpException.NotImplemented
                // The original error is rethrown as is, which also covers coroutine cancellation.
                null -> error
                else -> NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $error",
                    httpException.code(),
                    httpException.response()?.errorBody(),
                )
            }
            // Every mapped error except NoContent is thrown, so the method returns normally on
            // NoContent.
            when (networkError) {
                is NetworkException.HttpException.NoContent -> {
                    // NoContent is treated as a success, nothing to do
                }
                else -> throw networkError
            }
        }
    }
}
