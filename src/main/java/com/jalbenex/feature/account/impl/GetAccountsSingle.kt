/*
 * Wraps one Retrofit call as an RxJava Single source that emits the repository's account list,
 * executing the call synchronously when subscribed. It follows the same order as the other account
 * singles: 204 and 404 first, then failing codes, then body mapping, with errors optionally
 * rewritten by errorMapper.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.dto.AccountsDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class GetAccountsSingle<T : AccountV2>(
  private val call: Call<*>,
  private val noContentDefault: List<T>?,
  private val notFoundDefault: List<T>?,
  private val expectedCodes: IntArray?,
  private val errorMapper: (Exception.() -> Exception?)?,
  private val repository: AccountNetworkRepository
) : SingleOnSubscribe<List<T>> {
	@Suppress("UNCHECKED_CAST")
	override fun subscribe(emitter: SingleEmitter<List<T>>) {
		try {
			val response = call.execute()

			// 204 is checked before isSuccessful, so a no-content reply never reaches the
			// AccountsDto cast.
			if (response.code() == 204) {
				return emitter.onSuccess(
					noContentDefault
						?: error("You don't specify a no-content default value, please specify it and try again")
				)
			}

			if (response.code() == 404) {
				return emitter.onSuccess(
					notFoundDefault
						?: error("You don't specify a not found default value, please specify it and try again")
				)
			}

			if (!response.isSuccessful() && (expectedCodes == null || !expectedCodes.contains(
					response.code()
				))
			) {
				var e: Exception = NetworkError(
					"Unable to perform call: $response",
					response.code(),
					response.d()
				)
				// The mapper receives the built error as its receiver; returning null leaves that
				// error unchanged.
				if (errorMapper != null) {
					val mapped = errorMapper.invoke(e)
					if (mapped != null) {
						e = mapped
					}
				}
				return emitter.onError(e)
			}

			val responseBody = response.body() as AccountsDto
			val accountList = repository.toAccountList(responseBody) as List<T>
			emitter.onSuccess(accountList)
		} catch (t: Throwable) {
			// Thrown failures, including a missing default, are wrapped before mapping.
			var e: Exception = NetworkError(t)
			if (errorMapper != null) {
				val mapped = errorMapper.invoke(e)
				if (mapped != null) {
					e = mapped
				}
			}
			return emitter.onError(e)
		}
	}
}
