/*
 * Executes a Retrofit call when a Single is subscribed and emits a list of
 * InvestmentAssetCollection. Status 204 and 404 answer with the preset defaults. A failing status
 * not whitelisted in successCodes emits a NetworkError, or the errorMapper's result. A successful
 * body is read as InvestmentCollectionsDto, and each collection DTO is mapped in order.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful as isSuccessfulResponse
import com.jalbenex.feature.investment.model.InvestmentAssetCollection
import com.jalbenex.feature.investment.network.dto.InvestmentCollectionsDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class AssetsCollectionsSubscribe<T>(
  private val call: Call<T>,
  private val noContentValue: T?,
  private val notFoundValue: T?,
  private val successCodes: IntArray?,
  private val errorMapper: ((NetworkError) -> Exception)?,
) : SingleOnSubscribe<T> {

  override fun subscribe(emitter: SingleEmitter<T>) {
    try {
      val response = call.execute()

      if (response.code() == 204) {
        emitter.onSuccess(
          checkNotNull(noContentValue) {
            "You don't specify a no-content default value, please specify it and try again"
          }
        )

        return
      }

      if (response.code() == 404) {
        emitter.onSuccess(
          checkNotNull(notFoundValue) {
            "You don't specify a not found default value, please specify it and try again"
          }
        )

        return
      }

      if (!response.isSuccessfulResponse() && !(successCodes?.contains(response.code()) ?: false)) {
        val exception = NetworkError(
          "Unable to perform call: $response",
          response.code(),
          response.errorBody()
        )

        // Without an errorMapper, the raw NetworkError is emitted, carrying the status code and
        // the error body.
        emitter.onError(errorMapper?.invoke(exception) ?: exception)
        return
      }

      val body = response.body()!! as InvestmentCollectionsDto
      // A null collections field yields an empty list rather than an error. A body with
      // collections = null therefore emits [], the same as an empty array.
      val result = body.collections
        ?.map { InvestmentAssetCollection.fromDto(it) }
        ?: emptyList()

      emitter.onSuccess(result as (T & Any))
    } catch (exception: Throwable) {
      val error = NetworkError(exception)
      emitter.onError(errorMapper?.invoke(error) ?: error)
    }
  }
}
