/*
 * Turns a synchronous asset search call into a single emitted value. On success that value is a
 * list of InvestmentAsset built from the InvestmentSearchDto body. A 204 or 404 gives a
 * caller-provided default instead. Non-2xx codes outside codes become a NetworkError, and thrown
 * exceptions are wrapped the same way; both go through mapError before onError.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.network.dto.assets.InvestmentSearchDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call
import java.net.HttpURLConnection

internal class SearchAssetsSingleOnSubscribe(
    private val call: Call<Any>,
    private val noContentValue: Any?,
    private val notFoundValue: Any?,
    private val codes: IntArray?,
    private val mapError: ((Exception) -> Exception?)?
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            val response = call.execute()
            if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                emitter.onSuccess(
                    checkNotNull(noContentValue) { "You don't specify a no-content default value, please specify it and try again" }
                )
                return
            }
            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                emitter.onSuccess(
                    checkNotNull(notFoundValue) { "You don't specify a not found default value, please specify it and try again" }
                )
                return
            }
            // With codes null, a 500 response lands here; with codes = [500], it skips this branch
            // and goes on to read the body.
            if (!response.isSuccessful && codes?.contains(response.code()) != true) {
                var error: Exception =
                    NetworkError("Unable to perform call: $response", response.code(), response.errorBody())
                mapError?.invoke(error)?.also { error = it }
                emitter.onError(error)
                return
            }

            // A null list in the DTO is emitted as an empty list, so subscribers never receive
            // null for the results. Each item is converted through InvestmentAsset.fromDto.
            val assets = (response.body()!! as InvestmentSearchDto).list
                ?.map { InvestmentAsset.fromDto(it) }
                ?: emptyList()
            emitter.onSuccess(assets)
        } catch (throwable: Throwable) {
            var error: Exception = NetworkError(throwable)
            mapError?.invoke(error)?.also { error = it }
            emitter.onError(error)
        }
    }

}
