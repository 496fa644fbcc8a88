/*
 * Fetches a one-time password over the network and turns HTTP failures into typed errors. An
 * HttpException from the service call is first mapped by status code to the app's NetworkException
 * types. The outer handler then converts the not-found and gone cases into this feature's own
 * exceptions, and all other errors propagate unchanged.
 */
package com.jalbenex.feature.onetimepassword.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.onetimepassword.data.OneTimePasswordRepository
import com.jalbenex.feature.onetimepassword.domain.model.OneTimePassword
import javax.inject.Inject
import retrofit2.HttpException

class OneTimePasswordNetworkRepository @Inject constructor(
    private val service: OneTimePasswordService
) : OneTimePasswordRepository {
    override suspend fun getOneTimePassword(phoneNumber: String): OneTimePassword =
        try {
            val dto = try {
                service.fetchOneTimePassword(
                    clientId = "YOUR_OAUTH_CLIENT_ID",
                    phoneNumber = phoneNumber
                )
            } catch (e: Throwable) {
                // Maps Retrofit HTTP errors to the app's network errors
                throw if (e is HttpException) {
                    // Example: a 410 response maps to Gone, which the outer catch turns into
                    // PasswordExpiredException; a 418 becomes GenericHttpError with code 418 and
                    // leaves the method as it is.
                    when (e.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                        410 -> NetworkException.HttpException.Gone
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
                    // Throwables that are not HttpException, including coroutine cancellation, are
                    // rethrown as they are.
                    e
                }
            }
            // Runs only after a successful call; anything it throws passes through the outer
            // catches unless it is one of their three types.
            OneTimePassword.fromDto(dto)
        } catch (e: NetworkException.HttpException.NotFound) {
            throw NoPasswordException()
        } catch (e: NetworkException.HttpException.Gone) {
            throw PasswordExpiredException()
        } catch (e: NetworkException.HttpException.GenericHttpError) {
            // 404 means no password is available, 410 means it has expired
            throw when (e.code) {
                404 -> NoPasswordException()
                410 -> PasswordExpiredException()
                else -> e
            }
        }
}
