/*
 * Runs a Retrofit call synchronously when a Single is subscribed and turns its response into one
 * success or error signal. A 204 or 404 reply short-circuits to the matching caller-supplied
 * default. Other codes are checked with isSuccessful and acceptableCodes, and the body goes
 * through successMapper. Every failure, including exceptions raised inside the block, becomes a
 * NetworkError that errorMapper may replace with its own exception.
 */
package com.jalbenex.core.network.extension

import com.jalbenex.core.network.error.NetworkError
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NO_CONTENT

internal class ExecuteAndMapRx<T>(
    private val call: Call<T>,
    private val noContentDefault: Any?,
    private val notFoundDefault: Any?,
    private val acceptableCodes: IntArray?,
    private val successMapper: (T) -> Any?,
    private val errorMapper: ((NetworkError) -> Exception?)?
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            val response = call.execute()

            if (response.code() == HTTP_NO_CONTENT) {
                noContentDefault
                    ?: throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                // The default is emitted as-is, so neither the body nor successMapper is used. If
                // no default is set, the throw above lands in the catch and surfaces as a
                // NetworkError with the IllegalStateException as its cause.
                emitter.onSuccess(noContentDefault)
                return
            }

            if (response.code() == HTTP_NOT_FOUND) {
                notFoundDefault
                    ?: throw IllegalStateException("You don't specify a not found default value, please specify it and try again")
                emitter.onSuccess(notFoundDefault)
                return
            }

            // Codes in acceptableCodes are passed on to successMapper even when outside
            // successCodes, when they come with a body: Retrofit gives none outside 2xx, so such a
            // reply is an error with its code, for errorMapper to read.
            if (!isSuccessful(response) && (acceptableCodes?.contains(response.code()) != true || response.body() == null)) {
                val error = NetworkError(
                    message = "Unable to perform call: $response",
                    code = response.code(),
                    errorBody = response.errorBody()
                )
                // If errorMapper is absent or returns null, the unmapped NetworkError is emitted.
                emitter.onError(errorMapper?.invoke(error) ?: error)
                return
            }

            // A null body or a null mapped value throws NullPointerException here, which the catch
            // turns into a NetworkError.
            val networkResult = successMapper(response.body()!!)!!
            emitter.onSuccess(networkResult)

        } catch (ex: Throwable) {
            val error = NetworkError(cause = ex)
            emitter.onError(errorMapper?.invoke(error) ?: error)
        }
    }

}
