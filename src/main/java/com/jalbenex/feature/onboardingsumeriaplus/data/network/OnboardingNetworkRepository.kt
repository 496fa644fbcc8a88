/*
 * Implements the repository on top of the Retrofit service and converts the service's DTOs into
 * domain values. Reads turn any exception into null. Writes treat a response outside the 2xx range
 * as an HttpException. They then rethrow every failure through toNetworkException, so callers
 * receive typed NetworkException errors for the listed HTTP codes.
 */
package com.jalbenex.feature.onboardingsumeriaplus.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.RoundUpStatus
import com.jalbenex.feature.onboardingsumeriaplus.data.OnboardingRepository
import com.jalbenex.feature.onboardingsumeriaplus.data.network.dto.EnableRoundUpRequestDto
import com.jalbenex.feature.onboardingsumeriaplus.data.network.service.OnboardingNetworkService
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.extension.fromDto
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class OnboardingNetworkRepository @Inject constructor(
    private val networkService: OnboardingNetworkService,
) : OnboardingRepository {
    override suspend fun getRoundUpStatus(): RoundUpStatus? {
        return try {
            RoundUpStatus.fromDto(networkService.getRoundUpStatus())
        } catch (exception: Exception) {
            null
        }
    }

    override suspend fun enableRoundUp(isSharedAccountEnabled: Boolean) {
        try {
            val request = EnableRoundUpRequestDto(isSharedAccountEnabled)
            // A Retrofit Response comes back without throwing on error codes, so this check throws
            // HttpException to send those codes through the same mapping as transport failures.
            networkService.enableRoundUp(request).let { if (!it.isSuccessful) throw HttpException(it) }
        } catch (throwable: Throwable) {
            // Throwables that are not HTTP errors, such as I/O failures, are rethrown unchanged.
            throw throwable.toNetworkException()
        }
    }

    override suspend fun disableRoundUp() {
        try {
            networkService.disableRoundUp().let { if (!it.isSuccessful) throw HttpException(it) }
        } catch (throwable: Throwable) {
            throw throwable.toNetworkException()
        }
    }

    // Maps HTTP errors to the matching NetworkException; any other throwable is returned unchanged.
    private fun Throwable.toNetworkException(): Throwable {
        if (this !is HttpException) return this
        // Example: a 422 response becomes UnprocessableContent, while a 409 reaches the else
        // branch and becomes GenericHttpError carrying code 409 and the error body.
        return when (code()) {
            204 -> NetworkException.HttpException.NoContent
            400 -> NetworkException.HttpException.BadRequest(response()?.errorBody())
            410 -> NetworkException.HttpException.Gone
            422 -> NetworkException.HttpException.UnprocessableContent
            403 -> NetworkException.HttpException.Forbidden
            404 -> NetworkException.HttpException.NotFound
            500 -> NetworkException.HttpException.ServerError
            501 -> NetworkException.HttpException.NotImplemented
            else -> NetworkException.HttpException.GenericHttpError(
                "Unable to perform call: $this",
                code(),
                response()?.errorBody(),
            )
        }
    }
}
