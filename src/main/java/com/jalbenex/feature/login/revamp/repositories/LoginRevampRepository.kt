/*
 * Runs the login call and turns its outcome into a LoginResponse. Retrofit HTTP failures become
 * the app's HttpException types, and a successful body is mapped together with its products. Known
 * failures become LoginResponse.Fail values, and every other error is rethrown to the caller.
 */
package com.jalbenex.feature.login.revamp.repositories

import com.jalbenex.core.extension.getGson
import com.jalbenex.core.network.error.NetworkException.HttpException
import com.jalbenex.feature.cookies.api.domain.model.mapper.CguModelMapper
import com.jalbenex.feature.login.revamp.model.AuthenticationParams
import com.jalbenex.feature.login.revamp.model.LoginException
import com.jalbenex.feature.login.revamp.model.LoginResponse
import com.jalbenex.feature.login.revamp.network.LoginRevampNetworkService
import com.jalbenex.feature.login.revamp.network.dto.LoginRevampErrorDto
import javax.inject.Inject

interface LoginRevampRepository {

    suspend fun login(authenticationParams: AuthenticationParams): LoginResponse

    companion object

    class Network @Inject constructor(
        private val service: LoginRevampNetworkService,
        private val cguModelMapper: CguModelMapper
    ) : LoginRevampRepository {

        /**
         * The order matters. The first recoverCatching only swaps the exception type, map runs
         * only on success, and the last recoverCatching turns a handled failure into a returned
         * value. Unlike mapCatching, map lets an exception from fromDto or the mapper escape
         * without ever reaching handleFailure.
         */
        override suspend fun login(authenticationParams: AuthenticationParams): LoginResponse {
            return runCatching { service.login(params = authenticationParams.toDto()) }
                .recoverCatching { throw mapHttpError(it) }
                .map { responseDto ->
                    LoginResponse.Success.fromDto(
                        dto = responseDto,
                        products = cguModelMapper.mapCguProducts(responseDto.products)
                    )
                }
                .recoverCatching { handleFailure(it) }
                .getOrThrow()
        }

        /**
         * Only retrofit2.HttpException is translated; any other Throwable, such as an I/O error,
         * is returned unchanged. A 429 has no branch, so it becomes GenericHttpError with code
         * 429.
         */
        private fun mapHttpError(e: Throwable): Throwable {
            return if (e is retrofit2.HttpException) {
                val code = e.code()
                val errorBody = e.response()?.errorBody()

                when(code) {
                    400 -> HttpException.BadRequest(errorBody)
                    403 -> HttpException.Forbidden
                    404 -> HttpException.NotFound
                    422 -> HttpException.UnprocessableContent
                    500 -> HttpException.ServerError
                    501 -> HttpException.NotImplemented
                    204 -> HttpException.NoContent
                    410 -> HttpException.Gone
                    else -> HttpException.GenericHttpError("Unable to perform call: $e", code, errorBody)
                }

            } else {
                e
            }
        }

        private fun handleFailure(t: Throwable): LoginResponse {
            return when (t) {
                is HttpException.BadRequest -> {
                    // string() consumes the body. If errorBody was null, the !! throws and login
                    // rethrows that exception instead.
                    val errorDto = getGson().fromJson(t.body!!.string(), LoginRevampErrorDto::class.java)
                    // Unknown codes rethrow the BadRequest. A wrong_password reply without
                    // remaining_tries yields IncorrectPassword("-1").
                    when (errorDto.code) {
                        "code_expired" -> LoginResponse.Fail.CodeExpired
                        "wrong_code" -> LoginResponse.Fail.CodeExpired
                        "wrong_password" -> LoginResponse.Fail.IncorrectPassword(errorDto.remainingTries ?: "-1")
                        "blocked_no_mfp" -> LoginResponse.Fail.BlockedNoMfp
                        "blocked_mfp" -> LoginResponse.Fail.BlockedMfp
                        else -> throw t
                    }
                }
                is HttpException.GenericHttpError -> {
                    // This relies on mapHttpError leaving a 429 as GenericHttpError.
                    if (t.code == 429) {
                        throw LoginException.TriedLoginTooManyTimes
                    } else {
                        throw t
                    }

                }
                else -> throw t
            }
        }
    }
}
