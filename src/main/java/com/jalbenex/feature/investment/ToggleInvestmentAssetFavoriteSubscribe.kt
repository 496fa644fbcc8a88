/*
 * Turns a Retrofit call into a Single that yields one favorite-toggle result or one error. A 204
 * or 404 resolves to a default supplied by the caller. Other responses must pass a success check,
 * which successCodes can widen, before the body is converted from its DTO. Every failure, whether
 * thrown or caused by the status, is wrapped in NetworkError and offered to errorMapper before it
 * is emitted.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.investment.model.InvestmentAssetFavoriteToggleResult
import com.jalbenex.feature.investment.network.dto.InvestmentAssetFavoriteToggleResultDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call
import java.net.HttpURLConnection

class ToggleInvestmentAssetFavoriteSubscribe<T>(
    private val call: Call<*>,
    private val noContentDefault: InvestmentAssetFavoriteToggleResult?,
    private val notFoundDefault: InvestmentAssetFavoriteToggleResult?,
    private val successCodes: IntArray?,
    private val errorMapper: ((Exception) -> Exception?)?
) : SingleOnSubscribe<InvestmentAssetFavoriteToggleResult> {
    override fun subscribe(emitter: SingleEmitter<InvestmentAssetFavoriteToggleResult>) {
        try {
            // Blocks the subscribing thread until the response arrives.
            val response = call.execute()

            if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                // A missing default throws inside the try, so the catch turns it into a
                // NetworkError instead of letting it escape.
                emitter.onSuccess(noContentDefault ?: throw IllegalStateException("You don't specify a no-content default value, please specify it and try again"))
                return
            }

            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                emitter.onSuccess(notFoundDefault ?: throw IllegalStateException("You don't specify a not found default value, please specify it and try again"))
                return
            }

            // Uses the project's own success check rather than Response.isSuccessful()
            if (!response.isSuccessfulResponse() && successCodes?.contains(response.code()) != true) {
                // Reached only when neither isSuccessfulResponse() nor successCodes accepts the
                // code, and a null successCodes leaves only the first check; for example, a 409
                // with successCodes [409] skips this and parses the body.
                val error = NetworkError("Unable to perform call: $response", response.code(), response.errorBody())
                // The mapper's result wins, but if the mapper is null or returns null, the
                // NetworkError itself is emitted.
                emitter.onError(errorMapper?.invoke(error) ?: error)
                return
            }

            // A null body makes !! throw and a body of another type fails the cast, and both cases
            // end in the catch below.
            emitter.onSuccess(InvestmentAssetFavoriteToggleResult.fromDto(response.body()!! as InvestmentAssetFavoriteToggleResultDto))
        } catch (throwable: Throwable) {
            val error = NetworkError(throwable)
            emitter.onError(errorMapper?.invoke(error) ?: error)
        }
    }
}
