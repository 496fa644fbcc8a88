/*
 * Adapts a blocking Retrofit call into an RxJava Single source that reports asset details. On
 * subscribe it executes the call and resolves 204 and 404 to the supplied defaults. A failing
 * status outside successCodes becomes a NetworkError, passed through errorMapper when one is
 * given. Otherwise the InvestmentAssetDetailsGetDto body's data is converted with
 * InvestmentAssetDetails.fromDto.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful as isSuccessfulResponse
import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.network.dto.assets.InvestmentAssetDetailsGetDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class AssetDetailsSubscribe<T>(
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

      // A 404 is settled here with notFoundValue, so it is never handed to errorMapper. If
      // notFoundValue is null, the call ends in the catch as a NetworkError.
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

        emitter.onError(errorMapper?.invoke(exception) ?: exception)
        return
      }

      // A null body makes !! throw, and a body of another type makes the cast throw. Either way
      // the catch emits a NetworkError.
      val body = response.body()!! as InvestmentAssetDetailsGetDto
      val result = InvestmentAssetDetails.fromDto(body.data)
      emitter.onSuccess(result!! as (T & Any))
    } catch (exception: Throwable) {
      val error = NetworkError(exception)
      emitter.onError(errorMapper?.invoke(error) ?: error)
    }
  }
}
