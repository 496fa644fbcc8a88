/*
 * Wraps suspend network calls of the QES signing flow so that failures reach callers as domain
 * errors. Each wrapper runs the call and translates a Retrofit HttpException into a
 * NetworkException by status code. Any other Throwable is rethrown unchanged. An outer catch then
 * turns a mapped 404 into KycQesError.SignatureCanceled. The OTP variant adds one more outer layer
 * that turns a 400 into KycQesError.IncorrectOtpCode, and lets other statuses pass through as
 * mapped.
 */
package com.jalbenex.feature.kycsign.network.dto

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.kycsign.model.KycQesError
import retrofit2.HttpException
import java.net.HttpURLConnection

@Suppress("TooGenericExceptionCaught")
suspend fun <T> safeQesCall(callFunction: suspend () -> T): T {
    return try {
        try {
            callFunction.invoke()
        } catch (error: Throwable) {
            // Non-HTTP errors, coroutine cancellation included, are rethrown as they are, so only
            // status-code failures change type.
            throw when (error) {
                is HttpException -> when (error.code()) {
                    HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                    // The error body is kept only for 400 and unlisted codes, and it is null when
                    // the exception carries no response.
                    HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(
                        body = error.response()?.errorBody()
                    )
                    HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                    422 -> NetworkException.HttpException.UnprocessableContent
                    HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                    HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                    HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        code = error.code(),
                        message = "Unable to perform call: $error",
                        body = error.response()?.errorBody()
                    )
                }
                else -> error
            }
        }
    } catch (notFound: NetworkException.HttpException.NotFound) {
        // Because this catch wraps the mapping block, it sees the NotFound thrown above, so a 404
        // never reaches the caller as NotFound.
        throw KycQesError.SignatureCanceled
    }
}

@Suppress("TooGenericExceptionCaught")
suspend fun <T> safeQesOtpCall(callFunction: suspend () -> T): T {
    return try {
        try {
            try {
                callFunction.invoke()
            } catch (error: Throwable) {
                throw when (error) {
                    is HttpException -> when (error.code()) {
                        HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                        HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(
                            body = error.response()?.errorBody()
                        )
                        HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                        422 -> NetworkException.HttpException.UnprocessableContent
                        HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                        HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                        HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            code = error.code(),
                            message = "Unable to perform call: $error",
                            body = error.response()?.errorBody()
                        )
                    }
                    else -> error
                }
            }
        } catch (notFound: NetworkException.HttpException.NotFound) {
            // SignatureCanceled is neither BadRequest nor GenericHttpError, so the outer catches
            // let it through.
            throw KycQesError.SignatureCanceled
        }
    } catch (error: NetworkException.HttpException.BadRequest) {
        // A 400 on otp submission means the code was wrong
        throw KycQesError.IncorrectOtpCode
    } catch (error: NetworkException.HttpException.GenericHttpError) {
        // A generic 400 on otp submission means the code was wrong
        throw if (error.code == HttpURLConnection.HTTP_BAD_REQUEST) KycQesError.IncorrectOtpCode else error
    }
}
