/*
 * Wraps one Retrofit call as an RxJava Single source that emits a page of archived sub-accounts,
 * running the call synchronously on subscribe. After the shared 204, 404 and failing-code
 * handling, the body is read as an ArchivedAccountsDto, and each entry is converted by
 * SubAccount.fromDto. Unlike the other account singles, it takes no repository.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.account.model.v2.ArchivedAccountsPage
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.network.dto.ArchivedAccountsDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class GetArchivedAccountsSingle(
    private val call: Call<*>,
    private val noContentDefault: ArchivedAccountsPage?,
    private val notFoundDefault: ArchivedAccountsPage?,
    private val expectedCodes: IntArray?,
    private val errorMapper: (Exception.() -> Exception?)?,
) : SingleOnSubscribe<ArchivedAccountsPage> {
	@Suppress("UNCHECKED_CAST")
	override fun subscribe(emitter: SingleEmitter<ArchivedAccountsPage>) {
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

			if (!response.isSuccessful() && (expectedCodes == null || !expectedCodes.contains(
					response.code()
				))
			) {
				var e: Exception = NetworkError(
					"Unable to perform call: $response",
					response.code(),
					response.d()
				)
				// When errorMapper returns null, the NetworkError is emitted as built.
				if (errorMapper != null) {
					val mapped = errorMapper.invoke(e)
					if (mapped != null) {
						e = mapped
					}
				}
				return emitter.onError(e)
			}

			val responseBody = response.body() as ArchivedAccountsDto
			// A null account list becomes an empty page, and a null lastPage is read as false,
			// meaning more pages may follow.
			emitter.onSuccess(
                ArchivedAccountsPage(
                    responseBody.accountList?.map { SubAccount.fromDto(it) } ?: emptyList(),
                    responseBody.lastPage ?: false
                )
            )
        } catch (t: Throwable) {
            // A body of another type fails its cast and is reported here as a NetworkError.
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
