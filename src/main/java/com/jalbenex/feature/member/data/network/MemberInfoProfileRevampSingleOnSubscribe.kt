/*
 * Runs one blocking Retrofit call when a Single is subscribed and turns the response into a single
 * success or error. Status 204 and 404 yield preset defaults, other failures become a
 * NetworkError, and a successful body is parsed with the repository's Gson into a
 * MemberInfoProfileRevamp. All fields must be set before subscribing.
 */
package com.jalbenex.feature.member.data.network

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.feature.member.dto.MemberInfoDto
import com.jalbenex.feature.member.model.MemberInfoProfileRevamp
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.ResponseBody
import retrofit2.Call

class MemberInfoProfileRevampSingleOnSubscribe<T> : SingleOnSubscribe<T> {

    lateinit var repository: MemberNetworkRepository
    lateinit var call: Call<Any>
    /**
     * Non-2xx codes listed here skip the error branch and go on to body parsing.
     */
    var allowedCodes: IntArray? = null
    var noContentDefault: T? = null
    var notFoundDefault: T? = null
    /**
     * Returning null keeps the original NetworkError, and a non-null result replaces it.
     */
    var errorMapper: ((Exception) -> Exception?)? = null

    override fun subscribe(emitter: SingleEmitter<T>) {
        try {
            call.execute().run {
                if (code() == 204) {
                    // A missing default throws inside the try, so the subscriber receives it
                    // wrapped in a NetworkError rather than as an IllegalStateException.
                    val resultDefault = noContentDefault ?: throw IllegalStateException(
                        "You don't specify a no-content default value, please specify it and try again"
                    )
                    emitter.onSuccess(resultDefault)
                    return
                }
                if (code() == 404) {
                    val resultDefault = notFoundDefault ?: throw IllegalStateException(
                        "You don't specify a not found default value, please specify it and try again"
                    )
                    emitter.onSuccess(resultDefault)
                    return
                }
                // Only reached for codes other than 204 and 404. For example, a 500 with
                // allowedCodes null is reported as an error.
                if (!isSuccessful && allowedCodes?.contains(code()) != true) {
                    var throwable: Exception =
                        NetworkError("Unable to perform call: $this", code(), errorBody())
                    errorMapper?.invoke(throwable)?.let { throwable = it }
                    emitter.onError(throwable)
                    return
                }

                val string = (body() as ResponseBody).string()
                val dto = repository.gson.fromJson(string, MemberInfoDto::class.java)
                val values : T = MemberInfoProfileRevamp.fromDto(dto) as T

                emitter.onSuccess(values)
            }

        } catch (throwable: Throwable) {
            // Every throwable lands here, including JSON parse failures and unset lateinit fields,
            // and is wrapped the same way.
            var exception: Exception = NetworkError(throwable)
            errorMapper?.invoke(exception)?.let { exception = it }
            emitter.onError(exception)
        }
    }
}
