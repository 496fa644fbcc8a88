/*
 * Turns one Retrofit call into an RxJava Single source that emits one account, running the call
 * synchronously on subscribe. Codes 204 and 404 resolve to the caller's defaults, and other
 * failing codes become a NetworkError. A normal body is parsed as raw JSON, and its account object
 * is mapped through the repository's mapper. Every error, thrown or built, may be replaced by
 * errorMapper before reaching onError.
 */
package com.jalbenex.feature.account.impl

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.account.model.v2.account.AccountV2
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.ResponseBody
import retrofit2.Call

class GetAccountByIdSingle<T : AccountV2>(
  private val call: Call<*>,
  private val noContentDefault: T?,
  private val notFoundDefault: T?,
  private val expectedCodes: IntArray?,
  private val errorMapper: (Exception.() -> Exception?)?,
  private val repository: AccountNetworkRepository
) : SingleOnSubscribe<T> {
	@Suppress("UNCHECKED_CAST")
	override fun subscribe(emitter: SingleEmitter<T>) {
		try {
			val response = call.execute()

			// When the matching default is null, error() throws, and the catch below reports it as
			// a NetworkError.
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

			// A failing code listed in expectedCodes is not treated as an error and falls through
			// to body parsing; a null array excuses no code.
			if (!response.isSuccessful() && (expectedCodes == null || !expectedCodes.contains(
					response.code()
				))
			) {
				var e: Exception = NetworkError(
					"Unable to perform call: $response",
					response.code(),
					response.d()
				)
				if (errorMapper != null) {
					val mapped = errorMapper.invoke(e)
					if (mapped != null) {
						e = mapped
					}
				}
				return emitter.onError(e)
			}

			// The cast requires the call to return a raw ResponseBody; a missing account key makes
			// asJsonObject throw into the catch.
			val jsonStr = (response.body() as ResponseBody).string()
			val account =
				getGson().fromJson<JsonObject>(jsonStr, object : TypeToken<JsonObject>() {}.type)
					.get("account").asJsonObject
			val account1 = repository.mapper.mapAccount(account)
			emitter.onSuccess(
				(account1 ?: throw IllegalArgumentException("Not mapping found for $account")) as T
			)
		} catch (t: Throwable) {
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
