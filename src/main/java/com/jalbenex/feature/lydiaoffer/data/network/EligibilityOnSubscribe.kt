/*
 * Asks the server for an eligibility flag and emits it as a Boolean through a Single, reading the
 * raw JSON body instead of a DTO. The request runs synchronously when the Single is subscribed. A
 * 204 or 404 needs a configured default, and other unsuccessful codes outside successCodes become
 * a NetworkError. Any thrown exception is wrapped and passed through errorMapper before being
 * emitted.
 */
package com.jalbenex.feature.lydiaoffer.data.network

import com.google.gson.JsonObject
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class EligibilityOnSubscribe(private val call: Call<JsonObject>,
                             private val noContentDefault: Boolean? = null,
                             private val notFoundDefault: Boolean? = null,
                             private val successCodes: IntArray? = null,
                             private val errorMapper: ((e: Exception) -> Exception?)? = null) :
    SingleOnSubscribe<Boolean> {



    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        try {
            val response = call.execute()

            if (response.code() == 204) {
                if (noContentDefault == null) {
                    throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                }

                emitter.onSuccess(noContentDefault)

                return
            }

            if (response.code() == 404) {
                if (notFoundDefault == null) {
                    throw IllegalStateException("You don't specify a not found default value, please specify it and try again")
                }

                emitter.onSuccess(notFoundDefault)

                return
            }

            if (!response.isSuccessful && (successCodes == null || !successCodes.contains(response.code()))) {
                var e: Exception = NetworkError("Unable to perform call: $response", response.code(), response.errorBody())

                if (errorMapper != null) {
                    e = errorMapper.invoke(e) ?: e
                }

                emitter.onError(e)

                return
            }

            // Only an eligibility value of exactly 1 means true: 1 gives true, while 0 or 2 give
            // false. A missing field, a non-numeric value or a null body throws and is emitted as
            // a NetworkError instead.
            emitter.onSuccess(response.body()!!.getAsJsonPrimitive("eligibility").asInt == 1)

        } catch (throwable: Throwable) {
            // This wrapping also covers the IllegalStateException raised when a 204 or 404 arrives
            // without a default.
            var e: Exception = NetworkError(throwable)

            if (errorMapper != null) {
                e = errorMapper.invoke(e) ?: e
            }

            emitter.onError(e)
        }
    }

}
