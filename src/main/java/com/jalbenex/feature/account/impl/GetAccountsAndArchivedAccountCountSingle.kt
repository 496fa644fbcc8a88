/*
 * Runs one Retrofit call synchronously on subscribe and emits the account list together with the
 * archived account count as a pair. Status handling matches the other account singles: 204 and 404
 * emit caller defaults, failing codes outside expectedCodes become a NetworkError, and every error
 * can be swapped by errorMapper. A successful body must be an AccountsDto, which the repository
 * turns into accounts.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.dto.AccountsDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class GetAccountsAndArchivedAccountCountSingle<T : AccountV2>(
    private val call: Call<*>,
    private val noContentDefault: Pair<List<T>, Int>?,
    private val notFoundDefault: Pair<List<T>, Int>?,
    private val expectedCodes: IntArray?,
    private val errorMapper: (Exception.() -> Exception?)?,
    private val repository: AccountNetworkRepository
) : SingleOnSubscribe<Pair<List<T>, Int>> {
	@Suppress("UNCHECKED_CAST")
	override fun subscribe(emitter: SingleEmitter<Pair<List<T>, Int>>) {
		try {
			val response = call.execute()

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

			// For example, with expectedCodes of [409], a 409 response skips this branch and its
			// body is parsed like a success.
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

			val responseBody = response.body() as AccountsDto
			val accountList = repository.toAccountList(responseBody) as List<T>

            // A null archived count from the server is reported as 0.
            emitter.onSuccess(Pair(accountList, responseBody.archivedAccountsCount ?: 0))
        } catch (t: Throwable){
            // Failures from any step above, including a body that is not an AccountsDto, are
            // wrapped here.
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
