/*
 * Executes a call returning an offer detail and emits it as an Optional LydiaOfferDetail through a
 * Single; the repository uses it with the unsubscribe request. The request runs synchronously on
 * subscription, and its status code picks the outcome in order: 204, then 404, then the success
 * check against successCodes, then body mapping. Exceptions of any kind, including a missing
 * default, are caught, wrapped in a NetworkError and optionally replaced by errorMapper.
 */
package com.jalbenex.feature.lydiaoffer.data.network

import com.google.common.base.Optional
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.lydiaoffer.data.network.dto.LydiaOfferDetailDto
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferDetailImpl
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class UnsubscribeOnSubscribe(private val call: Call<LydiaOfferDetailDto>,
                                            private val noContentDefault: Optional<LydiaOfferDetail>? = null,
                                            private val notFoundDefault: Optional<LydiaOfferDetail>? = null,
                                            private val successCodes: IntArray? = null,
                                            private val errorMapper: ((e: Exception) -> Exception?)? = null) :
    SingleOnSubscribe<Optional<LydiaOfferDetail>> {



    override fun subscribe(emitter: SingleEmitter<Optional<LydiaOfferDetail>>) {
        try {
            val response = call.execute()

            if (response.code() == 204) {
                if (noContentDefault == null) {
                    throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                }

                // A supplied Optional default is emitted as it is, so a default of
                // Optional.absent() reports a 204 as an empty detail.
                emitter.onSuccess(noContentDefault)

                return
            }

            if (response.code() == 404) {
                if (notFoundDefault == null) {
                    throw IllegalStateException("You don't specify a not found default value, please specify it and try again")
                }

                emitter.onSuccess(notFoundDefault)

                return
            }

            if (!response.isSuccessful && (successCodes == null || !successCodes.contains(response.code()))) {
                // The NetworkError carries the HTTP code and error body, and errorMapper receives
                // it with them.
                var e: Exception = NetworkError("Unable to perform call: $response", response.code(), response.errorBody())

                if (errorMapper != null) {
                    e = errorMapper.invoke(e) ?: e
                }

                emitter.onError(e)

                return
            }

            // A null subscription gives Optional.absent(). Otherwise
            // LydiaOfferDetailImpl.fromSubscriptionDto builds the detail.
            emitter.onSuccess(Optional.fromNullable(response.body()!!.subscription?.let { LydiaOfferDetailImpl.fromSubscriptionDto(it) }))

        } catch (throwable: Throwable) {
            var e: Exception = NetworkError(throwable)

            if (errorMapper != null) {
                e = errorMapper.invoke(e) ?: e
            }

            emitter.onError(e)
        }
    }

}
