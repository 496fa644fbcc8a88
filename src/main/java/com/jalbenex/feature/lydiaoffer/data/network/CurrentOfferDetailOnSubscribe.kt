/*
 * Executes the offer-detail call once, synchronously, and turns the response into a Single of an
 * Optional detail. The 204 and 404 branches emit their defaults only when those were supplied;
 * otherwise they throw, and the catch block reports the problem. Unsuccessful codes outside
 * successCodes are wrapped in a NetworkError with the code and error body. A readable body gives a
 * present Optional only when it carries a subscription.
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

/**
 * All four settings are optional. With the defaults, only a successful code other than 204 or 404,
 * with a body, can produce a value.
 */
class CurrentOfferDetailOnSubscribe(private val call: Call<LydiaOfferDetailDto>,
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

            // Example: with successCodes = intArrayOf(409), a 409 skips this branch and is handled
            // as a body, while a 500 still becomes an error.
            if (!response.isSuccessful && (successCodes == null || !successCodes.contains(response.code()))) {
                var e: Exception = NetworkError("Unable to perform call: $response", response.code(), response.errorBody())

                if (errorMapper != null) {
                    e = errorMapper.invoke(e) ?: e
                }

                emitter.onError(e)

                return
            }

            // A body whose subscription is null gives Optional.absent(), so subscribers get an
            // empty success rather than an error.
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
