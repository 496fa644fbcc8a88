/*
 * Starts password recovery by email or phone and maps the service response to a domain result. An
 * inner try converts a retrofit HttpException by status code into NetworkException subtypes. An
 * outer catch then inspects only the generic variant, so the specific subtypes and non-HTTP errors
 * pass through untouched.
 */
package com.jalbenex.feature.mfp.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.mfp.data.PasswordRecoveryRepository
import com.jalbenex.feature.mfp.data.network.dto.toInitPasswordRecoveryResult
import com.jalbenex.feature.mfp.data.network.service.PasswordRecoveryNetworkService
import com.jalbenex.feature.mfp.domain.exception.MfpAlreadyDoneException
import com.jalbenex.feature.mfp.domain.model.InitPasswordRecoveryResult
import javax.inject.Inject
import retrofit2.HttpException

internal class PasswordRecoveryNetworkRepository @Inject constructor(
    private val networkService: PasswordRecoveryNetworkService,
) : PasswordRecoveryRepository {

    override suspend fun initPasswordRecovery(
        email: String?,
        phone: String?,
        forceSms: String,
        notify: String,
        version: Int,
    ): InitPasswordRecoveryResult {
        // The two catch layers need this nesting, because the outer one can only see a
        // GenericHttpError after the inner mapping has created it.
        return try {
            try {
                networkService.initPasswordRecovery(
                    email,
                    phone,
                    forceSms,
                    notify,
                    version,
                ).toInitPasswordRecoveryResult()
            } catch (e: Throwable) {
                // Translate HTTP failures into typed network exceptions
                throw if (e is HttpException) {
                    // A status of 5020 matches none of the listed cases. It becomes a
                    // GenericHttpError with code 5020, which the outer catch then turns into
                    // MfpAlreadyDoneException.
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
                            e.response()?.errorBody(),
                        )
                    }
                } else {
                    // Errors that are not an HttpException are rethrown as they are, including
                    // failures from toInitPasswordRecoveryResult.
                    e
                }
            }
        } catch (e: NetworkException.HttpException.GenericHttpError) {
            // Error code 5020 means the recovery was already completed
            throw if (e.code == 5020) MfpAlreadyDoneException else e
        }
    }
}
