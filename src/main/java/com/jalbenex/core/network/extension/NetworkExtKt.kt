/*
 * Extension helpers that run Retrofit calls and deliver the outcome as RxJava streams, plain
 * return values, or coroutine results with typed exceptions. The Rx and blocking helpers judge a
 * response by isSuccessful against the fixed successCodes list. The suspend helpers instead catch
 * Retrofit's HttpException and map its status code onto NetworkException subtypes, passing other
 * throwables through unchanged. findAnnotation reads annotations from the service method behind a
 * request.
 */
package com.jalbenex.core.network.extension

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.error.OAuthError
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.Request
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * Only these five codes count as success, and lookups use contains, so their order does not
 * matter. Any other 2xx code, such as 206, fails isSuccessful.
 */
private val successCodes = arrayOf(200, 201, 202, 204, 203)

/**
 * Construct a RX stream with Retrofit models and return a singe Completable
 */
fun Call<*>.executeCompletableRx(mapError: ((NetworkError) -> Exception?)? = null): Completable {
    return Completable.create { emitter ->
        try {
            val response = execute()
            // Only the status code is checked, and any body is ignored.
            if (isSuccessful(response)) {
                emitter.onComplete()
            } else {
                val error = NetworkError("Unable to perform call: $response",response.code(),response.errorBody())
                emitter.onError(mapError?.invoke(error) ?: error)
            }

        } catch (ex: Throwable) {
            // Exceptions from execute, such as I/O failures, are wrapped with the throwable as
            // their cause.
            emitter.onError(NetworkError(ex))

        }
    }
}

/**
 * Execute the request and throw Network Error
 */
fun <T> Call<T>.executeOrThrow(): T {
    return try {
        val response = execute()

        if (isSuccessful(response)) {
            // A successful reply with no body, for example a 204, makes this throw
            // NullPointerException, which the catch below wraps as a NetworkError.
            response.body()!!
        } else {
            val networkError = NetworkError("Unable to perform call: $response")
            throw networkError
        }
    } catch (ex: Throwable) {
        throw NetworkError(ex)
    }
}

fun <T> Call<T>.executeNoMappingRx(): Single<T> {
    return Single.create { emitter ->
        try {
            val response = execute()

            if (isSuccessful(response)) {
                // A null body throws here too and ends in the catch as a NetworkError.
                emitter.onSuccess(response.body()!!)
            } else {
                emitter.onError(NetworkError("Unable to perform call: $response"))
            }

        } catch (ex: Throwable) {
            emitter.onError(NetworkError(ex))
        }
    }
}

fun <T> isSuccessful(response: Response<T>) =
    successCodes.contains(response.code())

/**
 * Returns null when the request carries no Invocation tag or when the method lacks the annotation.
 */
fun <T : Annotation> Request.findAnnotation(annotationClass: Class<T>): T? {
    return tag(Invocation::class.java)?.method()?.getAnnotation(annotationClass)
}

/**
 * Method using coroutines calling a service's  method
 *
 * @param responseFunction: suspend function that calls the service's method
 *
 * @return suspend function call result
 *
 * The possible exceptions are mapped in [NetworkException] subclasses.
 */
suspend fun <T : Any> safeRetrofit(
    responseFunction: suspend (() -> T)
): T =
        try {
            responseFunction()
        } catch (error: Throwable) {
                // For example, an HttpException with code 422 becomes UnprocessableContent, while
                // a 401 falls to GenericHttpError, which keeps the code and error body. Any other
                // throwable is rethrown unchanged.
                throw when (error) {
                    is retrofit2.HttpException -> when (error.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        400 -> NetworkException.HttpException.BadRequest(error.response()?.errorBody())
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        410 -> NetworkException.HttpException.Gone
                        422 -> NetworkException.HttpException.UnprocessableContent
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError("Unable to perform call: $error",error.code(),error.response()?.errorBody())
                    }
                    else -> error
                }
        }

/**
 * Method using coroutines calling a service's  method and mapping the result
 * @param responseFunction: suspend function that calls the service's method
 * @param mapper: function to be applied to [T]
 * @return suspend function call result
 *
 * The possible exceptions are mapped in [NetworkException] subclasses.
 */
suspend fun <T : Any, R : Any> safeRetrofitMapper(
    responseFunction: (suspend () -> T),
    mapper: (T) -> R
): R = try {
    // mapper runs inside the try, so an exception it throws is handled the same way as one thrown
    // by the call.
    mapper(responseFunction())
} catch (error: Throwable) {
    throw when (error) {
        is retrofit2.HttpException -> when (error.code()) {
            204 -> NetworkException.HttpException.NoContent
            400 -> NetworkException.HttpException.BadRequest(error.response()?.errorBody())
            403 -> NetworkException.HttpException.Forbidden
            404 -> NetworkException.HttpException.NotFound
            410 -> NetworkException.HttpException.Gone
            500 -> NetworkException.HttpException.ServerError
            501 -> NetworkException.HttpException.NotImplemented
            else -> NetworkException.HttpException.GenericHttpError("Unable to perform call: $error",error.code(),error.response()?.errorBody())
        }
        else -> error
    }
}

@Deprecated(
    message = "Use safeRetrofit or safeRetrofitMapper",
)
/**
 * Returns null whenever onSuccess is not given, because a result reaches the caller only through
 * onSuccess.
 */
suspend fun <T, R> safeRetrofit(
    apiCall: suspend () -> T,
    onHttpException: (suspend (NetworkError) -> R)? = null,
    onSuccess: (suspend (T) -> R)? = null
): R? {
    try {
        val result: T = apiCall()
        // A raw Response is checked against 200..299 here rather than successCodes, so a 206 reply
        // goes to onSuccess with the whole Response.
        if (result is Response<*>) {
            val code = result.code()

            return if (code in 200..299) {
                onSuccess?.invoke(result)
            } else {
                if (onHttpException != null) {
                    return onHttpException(NetworkError(result.toString(), code, result.errorBody()))
                } else {
                    // This throw happens only when onHttpException is null, so the catch below
                    // rethrows it unchanged.
                    throw HttpException(result)
                }
            }
        }
        return onSuccess?.invoke(result)
    } catch (e: Throwable) {
        when (e) {
            is retrofit2.HttpException -> {
                if (onHttpException != null) {
                    val body = e.response()?.errorBody()
                    return onHttpException(NetworkError(e.message, e, e.code(), body))
                } else {
                    throw e
                }
            }
            is OAuthError -> {
                if (onHttpException != null) {
                    // OAuthError supplies its own code, and no error body is passed on.
                    return onHttpException(NetworkError(e.message, e, e.code))
                } else {
                    throw e
                }
            }
            else -> throw e
        }
    }
}
