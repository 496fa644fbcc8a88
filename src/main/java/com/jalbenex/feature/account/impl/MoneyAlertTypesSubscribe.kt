/*
 * Fetches money alert types by running a Retrofit call synchronously inside an RxJava Single. The
 * response code picks the outcome: 204 and 404 emit the matching default, and an unsuccessful code
 * missing from successCodes emits a NetworkError. Any other response has its body read as a
 * MoneyAlertTypeDto list and mapped with MoneyAlertType.toMoneyAlertType. Exceptions from any
 * step, including the cast and the mapping, are caught and reported as NetworkError through the
 * optional errorMapper.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.moneyalert.model.MoneyAlertType
import com.jalbenex.feature.moneyalert.network.dto.MoneyAlertTypeDto

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import retrofit2.Call
import retrofit2.Response

/**
 * Executes the call and emits its body mapped to money alert types, or the given defaults on 204 and 404.
 */
internal class MoneyAlertTypesSubscribe<T>(
    private val call: Call<*>,
    private val noContentDefault: T?,
    private val notFoundDefault: T?,
    private val successCodes: IntArray?,
    private val errorMapper: ((Exception) -> Exception?)?
) : SingleOnSubscribe<T?> {

    override fun subscribe(emitter: SingleEmitter<T?>) {
        try {
            val response: Response<*>? = call.execute()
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

            // Example: a 409 with successCodes = intArrayOf(409) skips this error and continues to
            // the body; with successCodes null, it becomes a NetworkError carrying code 409.
            if (!isSuccessful(response)) {
                if (successCodes == null || !successCodes.contains(response.code())) {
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

            // Retrofit gives no body for non-2xx codes, so a listed failing code throws here and
            // is reported by the catch.
            val data = response.body()!!
            val moneyAlertDto = data as List<MoneyAlertTypeDto>
            val moneyAlerts = moneyAlertDto.map { MoneyAlertType.toMoneyAlertType(it) }

            emitter.onSuccess(moneyAlerts as T)
        } catch (throwable: Throwable) {
            var error: Exception = NetworkError(throwable)
            if (errorMapper != null) {
                error = errorMapper.invoke(error) ?: error
            }

            emitter.onError(error)
        }

    }
}
