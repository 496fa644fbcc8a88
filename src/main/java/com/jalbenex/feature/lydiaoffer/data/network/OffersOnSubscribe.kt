/*
 * Fetches the offer list over a synchronously executed Retrofit call and emits it through a Single
 * as LydiaOffer domain objects. Status handling follows a fixed order: 204, then 404, then the
 * success check, then body mapping. Any exception, including a missing default, is caught, wrapped
 * in a NetworkError and optionally replaced by errorMapper. Only offers whose subscription id is
 * recognised by LydiaOffer.OfferMode survive the mapping.
 */
package com.jalbenex.feature.lydiaoffer.data.network

import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.lydiaoffer.data.network.dto.LydiaOffersDto
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferImpl
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

class OffersOnSubscribe(private val call: Call<LydiaOffersDto>,
                        private val noContentDefault: List<LydiaOffer>? = null,
                        private val notFoundDefault: List<LydiaOffer>? = null,
                        private val successCodes: IntArray? = null,
                        private val errorMapper: ((e: Exception) -> Exception?)? = null) :
    SingleOnSubscribe<List<LydiaOffer>> {



    override fun subscribe(emitter: SingleEmitter<List<LydiaOffer>>) {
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

            // A code counts as an error only when the response is unsuccessful and successCodes
            // does not list it. A null successCodes accepts no extra codes.
            if (!response.isSuccessful && (successCodes == null || !successCodes.contains(response.code()))) {
                var e: Exception = NetworkError("Unable to perform call: $response", response.code(), response.errorBody())

                if (errorMapper != null) {
                    e = errorMapper.invoke(e) ?: e
                }

                emitter.onError(e)

                return
            }

            // The lambda's id parameter is the whole DTO, and its id field is what gets checked.
            // Unrecognised entries are dropped silently, so a body with no known ids yields an
            // empty list as a success.
            emitter.onSuccess(response.body()!!.subscriptionList
                .filter { id -> LydiaOffer.OfferMode.containsSubscriptionId(id.id) }
                .map { LydiaOfferImpl.fromDto(it) })
        } catch (throwable: Throwable) {
            var e: Exception = NetworkError(throwable)

            if (errorMapper != null) {
                e = errorMapper.invoke(e) ?: e
            }

            emitter.onError(e)
        }
    }

}
