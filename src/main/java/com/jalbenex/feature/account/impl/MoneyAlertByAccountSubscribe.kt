/*
 * Turns one Retrofit call into the value of an RxJava Single of money alerts. subscribe executes
 * the call and answers 204 and 404 with caller-supplied defaults. It rejects other failing codes
 * that are not listed in successCodes, and otherwise casts the body to a MoneyAlertDto list and
 * maps each entry with MoneyAlert.toMoneyAlert. Any failure, whether thrown or from a status code,
 * reaches onError as a NetworkError after the optional errorMapper.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import com.jalbenex.feature.moneyalert.network.dto.MoneyAlertDto

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import retrofit2.Call
import retrofit2.Response

/**
 * Executes the call and emits its body mapped to money alerts, or the given defaults on 204 and 404.
 */
internal class MoneyAlertByAccountSubscribe<T>(
    private val call: Call<*>,
    private val noContentDefault: T?,
    private val notFoundDefault: T?,
    private val successCodes: IntArray?,
    private val errorMapper: ((Exception) -> Exception?)?) : SingleOnSubscribe<T?> {

    override fun subscribe(emitter: SingleEmitter<T?>) {
        try {
            // Blocks the subscribing thread; a Retrofit Call runs only once, so a second
            // subscription throws and ends in the catch.
            val response: Response<*>? = call.execute()
            if (response!!.code() == 204) {
                // A missing default makes error() throw IllegalStateException, which the catch
                // wraps, so a 204 then fails the Single instead of emitting null.
                emitter.onSuccess(noContentDefault
                    ?: error("You don't specify a no-content default value, please specify it and try again"))
                return
            }

            if (response.code() == 404) {
                emitter.onSuccess(notFoundDefault
                    ?: error("You don't specify a not found default value, please specify it and try again"))
                return
            }

            if (!isSuccessful(response)) {
                if (successCodes == null || !successCodes.contains(response.code())) {
                    val localizedMessage = "Unable to perform call: $response"
                    var error: Exception = NetworkError(localizedMessage, response.code(),
                        response.d())
                    if (errorMapper != null) {
                        // A mapper that returns null keeps the original NetworkError.
                        error = errorMapper.invoke(error) ?: error
                    }
                    emitter.onError(error)
                    return
                }
            }

            val data = response.body()!!
            val moneyAlertDto= data as List<MoneyAlertDto>
            val moneyAlerts = moneyAlertDto.map { MoneyAlert.toMoneyAlert(it) }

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
