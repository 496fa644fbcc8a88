/*
 * Implements the open-auth repository over a network service, turning each response into a domain
 * model and sending every failure through one error mapper. Each of the three calls wraps its
 * service call in a try block whose catch passes the throwable to toNetworkError. That mapper
 * turns known HTTP status codes into NetworkException cases and rethrows anything else unchanged.
 * Only deny opts into the separate 422 case.
 */
package com.jalbenex.feature.openauth.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.error.NetworkException.HttpException.BadRequest
import com.jalbenex.core.network.error.NetworkException.HttpException.Forbidden
import com.jalbenex.core.network.error.NetworkException.HttpException.GenericHttpError
import com.jalbenex.core.network.error.NetworkException.HttpException.Gone
import com.jalbenex.core.network.error.NetworkException.HttpException.NoContent
import com.jalbenex.core.network.error.NetworkException.HttpException.NotFound
import com.jalbenex.core.network.error.NetworkException.HttpException.NotImplemented
import com.jalbenex.core.network.error.NetworkException.HttpException.ServerError
import com.jalbenex.core.network.error.NetworkException.HttpException.UnprocessableContent
import com.jalbenex.feature.openauth.data.OpenAuthRepository
import com.jalbenex.feature.openauth.data.network.service.OpenAuthNetworkService
import com.jalbenex.feature.openauth.domain.model.OpenAuthClientInfo
import com.jalbenex.feature.openauth.domain.model.OpenAuthClientInfoImpl
import com.jalbenex.feature.openauth.domain.model.OpenAuthConsentResponse
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * API connecting to the backend via the network data source
 */
@Singleton
internal class OpenAuthNetworkRepository @Inject constructor(
    private val networkService: OpenAuthNetworkService,
) : OpenAuthRepository {

    /**
     * Any throwable from the fetch or from fromDto reaches toNetworkError, and non-HTTP errors,
     * including coroutine cancellation, are rethrown as they are.
     */
    override suspend fun getClientInfo(queryParams: Map<String, String>, lang: String): OpenAuthClientInfo {
        return try {
            val clientInfo = networkService.fetchClientInfo(
                queryParams = queryParams,
                lang = lang,
            )
            OpenAuthClientInfoImpl.fromDto(clientInfo)
        } catch (e: Throwable) {
            throw e.toNetworkError()
        }
    }

    override suspend fun deny(denyPath: String, queryParams: Map<String, String>) {
        // The service returns a raw response here, so an unsuccessful one is wrapped in retrofit's
        // HttpException. The throw is caught by this same block, so it gets the same status
        // mapping as the other calls.
        try {
            networkService.deny(
                denyPath = denyPath,
                queryParams = queryParams,
            ).let { if (!it.isSuccessful) throw HttpException(it) }
        } catch (e: Throwable) {
            // Deny additionally reports 422 as its own error
            throw e.toNetworkError(mapUnprocessableContent = true)
        }
    }

    override suspend fun requestConsent(authorizePath: String, queryParams: Map<String, String>): OpenAuthConsentResponse {
        return try {
            val consentResponse = networkService.consent(
                authorizePath,
                queryParams,
            )
            OpenAuthConsentResponse.fromDto(consentResponse)
        } catch (e: Throwable) {
            throw e.toNetworkError()
        }
    }

    /**
     * Converts exception to appropriate [NetworkException]
     */
    private fun Throwable.toNetworkError(mapUnprocessableContent: Boolean = false): Throwable {
        // Example: a 422 from getClientInfo falls to the else branch and becomes a
        // GenericHttpError with code 422 and the error body, while the same code from deny becomes
        // UnprocessableContent.
        return when (this) {
            // Inspect HTTP errors
            is HttpException -> {
                when (code()) {
                    204 -> NoContent
                    // Only 400 and the generic case keep the error body, which is null when the
                    // exception holds no response.
                    400 -> BadRequest(
                        response()?.errorBody(),
                    )

                    403 -> Forbidden

                    404 -> NotFound

                    410 -> Gone

                    500 -> ServerError
                    501 -> NotImplemented
                    else -> if (mapUnprocessableContent && code() == 422) {
                        UnprocessableContent
                    } else {
                        GenericHttpError(
                            "Unable to perform call: $this",
                            code(),
                            response()?.errorBody(),
                        )
                    }
                }
            }

            // Default to original error, just in case it is networking related
            // e.g. offline
            else -> this
        }
    }
}
