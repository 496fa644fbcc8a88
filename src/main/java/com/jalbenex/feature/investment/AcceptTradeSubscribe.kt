/*
 * Runs a Retrofit call synchronously when an RxJava Single is subscribed and sends exactly one
 * signal. A 204 or 404 emits the matching caller-supplied default. Any other failing status that
 * is not listed in successCodes emits a NetworkError, or errorMapper's replacement for it. Any
 * remaining response body is read as an InvestmentTradeWrapperDto and converted into an
 * InvestmentTrade.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful as isSuccessfulResponse
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.network.dto.InvestmentTradeWrapperDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class AcceptTradeSubscribe<T>(
  private val call: Call<T>,
  private val noContentValue: T?,
  private val notFoundValue: T?,
  private val successCodes: IntArray?,
  private val errorMapper: ((NetworkError) -> Exception)?,
) : SingleOnSubscribe<T> {

  override fun subscribe(emitter: SingleEmitter<T>) {
    try {
      val response = call.execute()

      // This runs before the success test, so a 204 never reaches body parsing. A null
      // noContentValue makes checkNotNull throw, and the catch turns that into a NetworkError.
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

      // When successCodes is null, the elvis yields false and only isSuccessfulResponse decides.
      // Listing 422 there lets a 422 response fall through to body parsing instead.
      if (!response.isSuccessfulResponse() && !(successCodes?.contains(response.code()) ?: false)) {
        val exception = NetworkError(
          "Unable to perform call: $response",
          response.code(),
          response.errorBody()
        )

        emitter.onError(errorMapper?.invoke(exception) ?: exception)
        return
      }

      val body = response.body()!! as InvestmentTradeWrapperDto
      val result = InvestmentTrade.fromDto(body.trade)
      emitter.onSuccess(result!! as (T & Any))
    } catch (exception: Throwable) {
      val error = NetworkError(exception)
      emitter.onError(errorMapper?.invoke(error) ?: error)
    }
  }
}
