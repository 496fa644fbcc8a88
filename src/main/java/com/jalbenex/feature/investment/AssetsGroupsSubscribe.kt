/*
 * Runs a Retrofit call on subscription and emits a list of InvestmentAssetGroup. Status 204 and
 * 404 are answered with the preset defaults. A failing status outside successCodes becomes a
 * NetworkError, optionally mapped by errorMapper. Otherwise each group DTO from an
 * InvestmentGroupsDto body is converted with InvestmentAssetGroup.fromDto, keeping its order.
 */
package com.jalbenex.feature.investment

import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful as isSuccessfulResponse
import com.jalbenex.feature.investment.model.InvestmentAssetGroup
import com.jalbenex.feature.investment.network.dto.InvestmentGroupsDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class AssetsGroupsSubscribe<T>(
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

        emitter.onError(errorMapper?.invoke(exception) ?: exception)
        return
      }

      val body = response.body()!! as InvestmentGroupsDto
      // A missing groups field emits an empty list instead of failing.
      val result = body.groups
        ?.map { InvestmentAssetGroup.fromDto(it) }
        ?: emptyList()

      emitter.onSuccess(result as (T & Any))
    } catch (exception: Throwable) {
      // Catching Throwable covers I/O failures from execute, a missing default's
      // IllegalStateException and cast failures. All of them are wrapped in one NetworkError and
      // passed through errorMapper.
      val error = NetworkError(exception)
      emitter.onError(errorMapper?.invoke(error) ?: error)
    }
  }
}
