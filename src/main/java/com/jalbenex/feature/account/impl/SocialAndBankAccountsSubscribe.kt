/*
 * Loads the user's accounts by running a Retrofit call inside an RxJava Single and converting its
 * AccountsDto body with AccountNetworkRepository.toAccountList. Status 204 and 404 emit their
 * defaults, and other failing codes emit a NetworkError unless successCodes lists them and a body
 * is present. The converted list is emitted as T without a runtime check. Every exception, whether
 * from the call, a missing default or the conversion, is wrapped in NetworkError and offered to
 * errorMapper before onError.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.account.network.dto.AccountsDto

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import retrofit2.Call
import retrofit2.Response

/**
 * Executes the call and emits its body mapped to an account list, or the given defaults on 204 and 404.
 */
internal class SocialAndBankAccountsSubscribe<T>(
    private val call: Call<*>,
    private val noContentDefault: T?,
    private val notFoundDefault: T?,
    private val successCodes: IntArray?,
    private val errorMapper: ((Exception) -> Exception?)?,
    private val networkRepository: AccountNetworkRepository
) : SingleOnSubscribe<T?> {

    override fun subscribe(emitter: SingleEmitter<T?>) {
        try {
            // Synchronous; the Single does its network work on whatever thread subscribes.
            val response: Response<*>? = call.execute()
            // Checked before the success test, so a 204, though a 2xx code, never reaches the body
            // parsing below.
            if (response!!.code() == 204) {
                emitter.onSuccess(
                    noContentDefault
                        ?: error("You don't specify a no-content default value, please specify it and try again")
                )
                return
            }

            if (response.code() == 404) {
                emitter.onSuccess(
                    notFoundDefault
                        ?: error("You don't specify a not found default value, please specify it and try again")
                )
                return
            }

            if (!isSuccessful(response)) {
                // A failing code is still parsed as AccountsDto when successCodes lists it and it
                // comes with a body (Retrofit gives none outside 2xx).
                if (successCodes == null || !successCodes.contains(response.code()) || response.body() == null) {
                    val localizedMessage = "Unable to perform call: $response"
                    var error: Exception = NetworkError(
                        localizedMessage, response.code(),
                        response.d()
                    )
                    if (errorMapper != null) {
                        error = errorMapper.invoke(error) ?: error
                    }
                    emitter.onError(error)
                    return
                }
            }

            val data = response.body()!!
            // T is erased, so this cast is not checked here; a type mismatch surfaces only where
            // the subscriber uses the value.
            emitter.onSuccess(networkRepository.toAccountList(data as AccountsDto) as T)
        } catch (throwable: Throwable) {
            var error: Exception = NetworkError(throwable)
            if (errorMapper != null) {
                error = errorMapper.invoke(error) ?: error
            }

            emitter.onError(error)
        }

    }

}
