/*
 * Executes a gift-claim Retrofit call when a Single is subscribed. A 204 or 404 emits the supplied
 * defaults. A failing status outside successCodes becomes a NetworkError, and errorMapper can
 * replace it; ClaimGiftErrorMapper has the matching type. A successful ClaimGiftTradeWrapperDto
 * body has its gift converted to a TradingGift.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful as isSuccessfulResponse
import com.jalbenex.feature.investment.model.TradingGift
import com.jalbenex.feature.investment.network.dto.ClaimGiftTradeWrapperDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class ClaimGiftSubscribe<T>(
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

        // The mapper receives the status code and error body intact, which lets it choose an
        // exception per status.
        emitter.onError(errorMapper?.invoke(exception) ?: exception)
        return
      }

      val body = response.body()!! as ClaimGiftTradeWrapperDto
      val result = TradingGift.fromDto(body.gift)
      // If TradingGift.fromDto returns null, !! throws here. The catch then emits a NetworkError
      // rather than a null success.
      emitter.onSuccess(result!! as (T & Any))
    } catch (exception: Throwable) {
      val error = NetworkError(exception)
      emitter.onError(errorMapper?.invoke(error) ?: error)
    }
  }
}
