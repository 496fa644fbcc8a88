/*
 * Runs a Retrofit call synchronously when a Single is subscribed and turns the HTTP outcome into
 * exactly one emission. A 204 or 404 response emits the matching default value. Any other
 * non-successful code outside acceptedCodes emits a NetworkError, after passing it through
 * mapError. All remaining responses cast the body to IsRegisteredDto and emit whether isRegistered
 * is true. Exceptions thrown anywhere on that path are wrapped in NetworkError and routed through
 * the same mapError.
 */
package com.jalbenex.feature.pendingtransfer

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

internal class ExecuteAndMapRxOnSubscribe<T>(
    private val call: Call<*>,
    private val noContentDefault: T? = null,
    private val notFoundDefault: T? = null,
    private val acceptedCodes: IntArray? = null,
    private val mapError: ((Exception) -> Exception?)? = null
) :
    SingleOnSubscribe<T> {

    override fun subscribe(emitter: SingleEmitter<T>) {
        try {
            val response = call.execute()
            if (response.code() == 204) {
                val noContentResponse = noContentDefault
                    ?: throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                emitter.onSuccess(noContentResponse)
                return
            }
            if (response.code() == 404) {
                val notFoundDefaultValue = notFoundDefault
                    ?: throw IllegalStateException("You don't specify a not found default value, please specify it and try again")
                emitter.onSuccess(notFoundDefaultValue)
                return
            }
            // A non-successful code listed in acceptedCodes skips this branch and falls through to
            // the body mapping below.
            if (response.isSuccessful.not() && (acceptedCodes == null || response.code() !in acceptedCodes)) {
                var error: Exception = NetworkError(
                    message = "Unable to perform call: $response",
                    code = response.code(),
                    errorBody = response.errorBody()
                )
                if (mapError != null) {
                    // If mapError returns null, the original NetworkError is kept.
                    error = mapError.invoke(error) ?: error
                }
                emitter.onError(error)
                return
            }
            // A null isRegistered maps to false, and the Boolean is cast to T, so only T = Boolean
            // matches this result.
            @Suppress("UNCHECKED_CAST")
            emitter.onSuccess(((response.body() as IsRegisteredDto).isRegistered == true) as (T & Any))
        } catch (e: Throwable) {
            // This also catches the IllegalStateException thrown for a missing default, so a 204
            // with no default ends as an error, not a crash.
            var error: Exception = NetworkError(cause = e)
            if (mapError != null) {
                error = mapError.invoke(error) ?: error
            }
            emitter.onError(error)
        }
    }
}
