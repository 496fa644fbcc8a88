/*
 * Adapts a blocking Retrofit call into a Single that yields one InvestmentUser or one error.
 * Status codes 204 and 404 are answered from the supplied defaults before any success check runs,
 * so while those defaults are set these codes never produce an error. Any other code must pass
 * isSuccessfulResponse() or appear in successCodes, after which the body DTO is mapped with
 * InvestmentUser.fromDto.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.investment.model.InvestmentUser
import com.jalbenex.feature.investment.network.dto.InvestmentUserDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call
import java.net.HttpURLConnection

class UpdateUserSubscribe<T>(
    private val call: Call<*>,
    private val noContentDefault: InvestmentUser?,
    private val notFoundDefault: InvestmentUser?,
    private val successCodes: IntArray?,
    private val errorMapper: ((Exception) -> Exception?)?
) : SingleOnSubscribe<InvestmentUser> {
    override fun subscribe(emitter: SingleEmitter<InvestmentUser>) {
        try {
            val response = call.execute()

            if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                // Throwing here lands in the catch, so an unset default is reported through
                // onError as a NetworkError.
                emitter.onSuccess(noContentDefault ?: throw IllegalStateException("You don't specify a no-content default value, please specify it and try again"))
                return
            }

            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                emitter.onSuccess(notFoundDefault ?: throw IllegalStateException("You don't specify a not found default value, please specify it and try again"))
                return
            }

            // Uses the project's own success check rather than Response.isSuccessful()
            if (!response.isSuccessfulResponse() && successCodes?.contains(response.code()) != true) {
                // Keeps the status code and the raw error body alongside the message.
                val error = NetworkError("Unable to perform call: $response", response.code(), response.errorBody())
                emitter.onError(errorMapper?.invoke(error) ?: error)
                return
            }

            emitter.onSuccess(InvestmentUser.fromDto(response.body()!! as InvestmentUserDto))
        } catch (throwable: Throwable) {
            val error = NetworkError(throwable)
            // Exceptions from execute(), from the body cast and from the default checks all arrive
            // here and pass through errorMapper, just as status errors do.
            emitter.onError(errorMapper?.invoke(error) ?: error)
        }
    }
}
