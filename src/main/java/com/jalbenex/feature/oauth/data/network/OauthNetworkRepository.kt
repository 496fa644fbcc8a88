/*
 * Gets OAuth tokens over the network, either from user credentials or from a refresh token. Each
 * input is wrapped in its request DTO and the response is turned into an OAuthToken by fromDto.
 * The service is reached through dagger Lazy, so it is not created until the first call. Both
 * methods translate retrofit HttpException status codes into NetworkException.HttpException types
 * and rethrow every other throwable unchanged, cancellation included.
 */
package com.jalbenex.feature.oauth.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.oauth.data.OauthRepository
import com.jalbenex.feature.oauth.data.network.dto.OAuthCredentialsDto
import com.jalbenex.feature.oauth.data.network.dto.OAuthRefreshTokenDto
import com.jalbenex.feature.oauth.data.network.service.OAuthNetworkService
import com.jalbenex.feature.oauth.domain.model.extension.fromDto
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * Singleton scope gives one shared repository per component, and so one Lazy service handle.
 */
@Singleton
class OauthNetworkRepository @Inject constructor(
    private val oAuthNetworkService: Lazy<OAuthNetworkService>
) : OauthRepository {
    override suspend fun getOauthTokenViaCredentials(
        username: String,
        password: String,
        phoneIdentifier: String
    ) = try {
        // Lazy.get creates the service on first use and returns that same instance on later calls.
        val service = oAuthNetworkService.get()
        OAuthToken.fromDto(service.requestToken(OAuthCredentialsDto(
            username = username,
            password = password,
            phoneIdentifier = phoneIdentifier
        )))
    } catch (cause: Throwable) {
        // The when yields the exception to throw; only HttpException is translated, so I/O or
        // parsing errors pass through as they were.
        throw when(cause) {
            is HttpException ->
                when(cause.code()) {
                    // Unlisted codes fall to GenericHttpError; a 401, for example, becomes
                    // GenericHttpError with code 401, the message text and the error body.
                    204 -> NetworkException.HttpException.NoContent
                    // The error body is kept for 400; if the response is absent, the ?. call
                    // passes null instead.
                    400 -> NetworkException.HttpException.BadRequest(cause.response()?.errorBody())
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    410 -> NetworkException.HttpException.Gone
                    422 -> NetworkException.HttpException.UnprocessableContent
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $cause",
                        cause.code(),
                        cause.response()?.errorBody()
                    )
                }
            else -> cause
        }
    }

    override suspend fun refreshToken(
        refreshToken: String
    ) = try {
        val service = oAuthNetworkService.get()
        OAuthToken.fromDto(service.refreshToken(OAuthRefreshTokenDto(refreshToken)))
    } catch (cause: Throwable) {
        // This is the same status mapping as in the credentials path, so a change to one table
        // needs the same change in the other.
        throw when(cause) {
            is HttpException ->
                when(cause.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    400 -> NetworkException.HttpException.BadRequest(cause.response()?.errorBody())
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    410 -> NetworkException.HttpException.Gone
                    422 -> NetworkException.HttpException.UnprocessableContent
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $cause",
                        cause.code(),
                        cause.response()?.errorBody()
                    )
                }
            else -> cause
        }
    }
}
