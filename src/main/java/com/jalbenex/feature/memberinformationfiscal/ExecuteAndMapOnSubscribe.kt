/*
 * Turns a blocking Retrofit call into a Single result, handling status codes in a fixed order. A
 * 204 or 404 emits the matching preset default, and any other successful or whitelisted code has
 * its body mapped. Every other code becomes a NetworkError. Errors, including thrown exceptions,
 * pass through the optional mapError hook before being emitted.
 */
package com.jalbenex.feature.memberinformationfiscal

import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful as isSuccessfulResponse
import com.jalbenex.feature.memberinformationfiscal.model.toFiscalDoc
import com.jalbenex.feature.memberinformationfiscal.network.TaxRevenueVoucherDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

/**
 * Executes the voucher call and emits the vouchers mapped to fiscal documents, numbered from 1.
 */
internal class ExecuteAndMapOnSubscribe<T>(
    private val call: Call<*>,
    private val noContentValue: Any? = null,
    private val notFoundValue: Any? = null,
    private val successCodes: IntArray? = null,
    private val mapError: ((Exception) -> Exception?)? = null
) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        try {
            val response = call.execute()
            // If no default was given, error() throws IllegalStateException, which the catch below
            // wraps in a NetworkError.
            if (response.code() == 204) {
                emitter.onSuccess(
                    (noContentValue
                        ?: error("You don't specify a no-content default value, please specify it and try again")) as (T & Any))
                return
            }
            if (response.code() == 404) {
                emitter.onSuccess(
                    (notFoundValue
                        ?: error("You don't specify a not found default value, please specify it and try again")) as (T & Any))
                return
            }
            // The pair holds either a voucher list as first or a NetworkError as second, never
            // both.
            val result = when {
                response.isSuccessfulResponse -> {
                    response.body() as List<TaxRevenueVoucherDto>? to null
                }
                // Extra codes count as success only when listed; a null array makes this false.
                successCodes?.contains(response.code()) == true -> {
                    response.body() as List<TaxRevenueVoucherDto>? to null
                }
                else -> {
                    null to NetworkError(
                        "Unable to perform call: $response",
                        response.code(),
                        response.errorBody()
                    )
                }
            }
            // Only the error branch yields a non-null value here, because mapError falls back to
            // the original error.
            val error = result.second?.mapError()
            if (error != null) {
                emitter.onError(error)
                return
            }
            // Positions start at 1, so the third voucher (index 2) gets 3; a null body makes the
            // !! throw, and the catch then reports it as an error.
            emitter.onSuccess(result.first!!.mapIndexed { index, dto -> dto.toFiscalDoc(index + 1) } as (T & Any))
        } catch (e: Throwable) {
            emitter.onError(NetworkError(e).mapError())
        }
    }

    /**
     * A hook returning null, or no hook at all, leaves the original NetworkError unchanged.
     */
    private fun NetworkError.mapError() = mapError?.invoke(this) ?: this
}
