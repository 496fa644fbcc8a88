/*
 * Reports check-auth choices to a backend through CheckAuthService and asks the backend to verify
 * a password, as a remote subclass of CheckAuthRepositoryBaseRepo. Each tracking method builds one
 * CheckAuthTrackDto from an origin and an optional CheckAuthTrackExtraDto, then sends it with
 * trackAuthEvent. checkPassword instead sends a CheckPasswordDto with verifyPassword. Every method
 * catches Retrofit's HttpException and rethrows a NetworkException.HttpException case chosen by
 * status code, and any other exception passes through unchanged. The methods keep no mutable state
 * between calls, so they need no particular call order.
 */
package com.jalbenex.feature.checkauth.data

import android.content.Context

import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.checkauth.api.domain.usecase.InvalidPasswordException
import com.jalbenex.feature.checkauth.data.network.dto.CheckAuthSource
import com.jalbenex.feature.checkauth.data.network.dto.CheckAuthTrackDto
import com.jalbenex.feature.checkauth.data.network.dto.CheckAuthTrackExtraDto
import com.jalbenex.feature.checkauth.data.network.dto.CheckAuthTrackMethod
import com.jalbenex.feature.checkauth.data.network.dto.CheckAuthTrackOrigin
import com.jalbenex.feature.checkauth.data.network.dto.CheckPasswordDto
import com.jalbenex.feature.checkauth.data.network.service.CheckAuthService

import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.HttpURLConnection

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Hilt injects the application context and the Retrofit service. service is public, so code
 * outside the class can call the endpoints directly without the status mapping done here.
 */
class CheckAuthRepositoryRemote @Inject constructor(
    @ApplicationContext private val context: Context,
    val service: CheckAuthService,
) : CheckAuthRepositoryBaseRepo() {
    /**
     * Sends a FALLBACK event whose extra names the chosen method. It returns Unit on success, so a
     * caller learns the outcome only by whether it throws.
     */
    override suspend fun setCheckAuthMethod(method: CheckAuthMethod) {
        try {
            service.trackAuthEvent(
                CheckAuthTrackDto(
                    CheckAuthTrackOrigin.FALLBACK,
                    CheckAuthTrackExtraDto(
                        when (method) {
                            CheckAuthMethod.PASSWORD -> CheckAuthTrackMethod.PASSWORD
                            // Face and fingerprint both become BIOMETRIC, so the event does not
                            // tell them apart. This when has no else, so a new CheckAuthMethod
                            // value stops this line compiling until it is mapped.
                            CheckAuthMethod.BIOMETRIC_FACE -> CheckAuthTrackMethod.BIOMETRIC
                            CheckAuthMethod.BIOMETRIC_FINGERPRINT -> CheckAuthTrackMethod.BIOMETRIC
                            CheckAuthMethod.PINCODE -> CheckAuthTrackMethod.PIN_CODE
                            CheckAuthMethod.DEVICE -> CheckAuthTrackMethod.DEVICE
                        }
                    )
                )
            )
        } catch (e: HttpException) {
            // Each listed status maps to one case; for example, 403 becomes Forbidden and 422
            // becomes UnprocessableContent. Only 400 and unlisted codes keep the error body. For
            // example, a 409 falls to GenericHttpError with the message, code 409 and the body,
            // which is null when response() or errorBody() is null.
            throw when (e.code()) {
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                422 -> NetworkException.HttpException.UnprocessableContent
                HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                else -> NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $e",
                    e.code(),
                    e.response()?.errorBody()
                )
            }
        }
    }

    /**
     * The flag is carried only in the origin: true sends BIOMETRIC_ENABLE and false sends
     * BIOMETRIC_DISABLE. Both set only the extra's source, SETTINGS_TAB.
     */
    override suspend fun setBiometricEnabled(enabled: Boolean) {
        try {
            service.trackAuthEvent(
                CheckAuthTrackDto(
                    when (enabled) {
                        true -> CheckAuthTrackOrigin.BIOMETRIC_ENABLE
                        false -> CheckAuthTrackOrigin.BIOMETRIC_DISABLE
                    },
                    CheckAuthTrackExtraDto(
                        source = CheckAuthSource.SETTINGS_TAB
                    )
                )
            )
        } catch (e: HttpException) {
            // Same status table as setCheckAuthMethod, so any change to one table has to be copied
            // into the other tracking methods.
            throw when (e.code()) {
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                422 -> NetworkException.HttpException.UnprocessableContent
                HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                else -> NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $e",
                    e.code(),
                    e.response()?.errorBody()
                )
            }
        }
    }

    /**
     * Returns true only when verifyPassword completes without throwing. A rejected password
     * surfaces as InvalidPasswordException, so no path through this method returns false.
     */
    override suspend fun checkPassword(password: String): Boolean {
        try {
            service.verifyPassword(CheckPasswordDto(password = password))
            return true
        } catch (e: NetworkException.HttpException.GenericHttpError) {
            // An expectation failure (417) means the password was rejected
            if (e.code == 417) {
                throw InvalidPasswordException()
            }
            // Any other GenericHttpError is rethrown unchanged. Later catch clauses of the same
            // try never see an exception thrown from this one.
            throw e
        } catch (e: HttpException) {
            // Unlike the tracking methods, this table has no 422 entry. A 422 here therefore
            // becomes GenericHttpError with code 422, not UnprocessableContent.
            val mappedError = when (e.code()) {
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                else -> NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $e",
                    e.code(),
                    e.response()?.errorBody()
                )
            }
            // A 417 is not listed above, so it reaches else as GenericHttpError with code 417 and
            // is turned into InvalidPasswordException here. For example, 403 is mapped to
            // Forbidden and thrown as is.
            when (mappedError) {
                is NetworkException.HttpException.GenericHttpError -> {
                    if (mappedError.code == 417) {
                        throw InvalidPasswordException()
                    } else {
                        throw mappedError
                    }
                }
                else -> throw mappedError
            }
        }
    }

    /**
     * Sends one BIOMETRIC_DISABLE event with source OS_INVALIDATION. The method changes no local
     * state; it only reports the event and maps HTTP failures.
     */
    override suspend fun logout() {
        try {
            service.trackAuthEvent(CheckAuthTrackDto(
                CheckAuthTrackOrigin.BIOMETRIC_DISABLE,
                CheckAuthTrackExtraDto(
                    source = CheckAuthSource.OS_INVALIDATION
                )
            ))
        } catch (e: HttpException) {
            // Same status table as the other tracking methods. Network failures other than
            // HttpException, such as I/O errors, are not caught and reach the caller as they are.
            throw when (e.code()) {
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                422 -> NetworkException.HttpException.UnprocessableContent
                HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                else -> NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $e",
                    e.code(),
                    e.response()?.errorBody()
                )
            }
        }
    }

    /**
     * Sends the LOG_OUT origin with a null extra, so the event carries no method and no source.
     */
    override suspend fun clearPinRetries() {
        try {
            service.trackAuthEvent(
                CheckAuthTrackDto(
                    CheckAuthTrackOrigin.LOG_OUT,
                    null
                )
            )
        } catch (e: HttpException) {
            // Same status table as the other tracking methods, with no special case for any
            // origin.
            throw when (e.code()) {
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                422 -> NetworkException.HttpException.UnprocessableContent
                HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                else -> NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $e",
                    e.code(),
                    e.response()?.errorBody()
                )
            }
        }
    }

    /**
     * Sends a PREFERRED_SECURITY event with source SETTINGS_TAB and the chosen method.
     */
    override suspend fun setPreferredMethod(method: CheckAuthMethod) {
        try {
            service.trackAuthEvent(
                CheckAuthTrackDto(
                    CheckAuthTrackOrigin.PREFERRED_SECURITY,
                    CheckAuthTrackExtraDto(
                        when (method) {
                            CheckAuthMethod.PASSWORD -> CheckAuthTrackMethod.PASSWORD
                            // Only PASSWORD and PINCODE are told apart. The else sends UNKNOWN for
                            // DEVICE and both biometric methods, and it would also cover any value
                            // added to CheckAuthMethod later without a compile error, unlike the
                            // when in setCheckAuthMethod.
                            CheckAuthMethod.PINCODE -> CheckAuthTrackMethod.PIN_CODE
                            else -> CheckAuthTrackMethod.UNKNOWN
                        },
                        CheckAuthSource.SETTINGS_TAB,
                    )
                )
            )
        } catch (e: HttpException) {
            // Same status table as setCheckAuthMethod. An unlisted code such as 429 becomes
            // GenericHttpError carrying 429 and the error body when one is present.
            throw when (e.code()) {
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                422 -> NetworkException.HttpException.UnprocessableContent
                HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                else -> NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $e",
                    e.code(),
                    e.response()?.errorBody()
                )
            }
        }
    }
}
