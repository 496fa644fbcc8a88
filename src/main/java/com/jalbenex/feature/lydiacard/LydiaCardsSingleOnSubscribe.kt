/*
 * Runs a Retrofit call synchronously when a Single is subscribed and turns the response into a
 * single emission. Statuses 204 and 404 emit caller-supplied defaults, other failing statuses
 * become a NetworkError, and an accepted body is read as GetCardsDto and mapped to cards plus the
 * pending count. Every error, thrown or built, goes through the optional errorMapper, and the
 * unmapped NetworkError is used when the mapper is absent or returns null.
 */
package com.jalbenex.feature.lydiacard

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.lydiacard.domain.model.toLydiaCardV2
import com.jalbenex.feature.lydiacard.dto.GetCardsDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.Call

/**
 * Executes [call] and maps the [GetCardsDto] body to a [Pair] of [LydiaCardV2] list
 * and the number of cards pending for validation.
 */
class LydiaCardsSingleOnSubscribe(
    private val call: Call<*>,
    private val noContentDefault: Any?,
    private val notFoundDefault: Any?,
    private val successCodes: IntArray?,
    private val errorMapper: ((Exception) -> Exception?)?
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            val response = call.execute()

            // Checked before the success test, so a 204 never reaches the body cast; a missing
            // default throws, and the catch below reports it as a NetworkError.
            if (response.code() == 204) {
                emitter.onSuccess(
                    noContentDefault ?: throw IllegalStateException(
                        "You don't specify a no-content default value, please specify it and try again"
                    )
                )
                return
            }

            if (response.code() == 404) {
                emitter.onSuccess(
                    notFoundDefault ?: throw IllegalStateException(
                        "You don't specify a not found default value, please specify it and try again"
                    )
                )
                return
            }

            // successCodes widens the accepted statuses; a null array adds none.
            if (!response.isSuccessful && successCodes?.contains(response.code()) != true) {
                val error = NetworkError("Unable to perform call: $response", response.code(), response.errorBody())
                emitter.onError(errorMapper?.invoke(error) ?: error)
                return
            }

            val cards = (response.body() as GetCardsDto).let { getCardsDto ->
                getCardsDto.data.map { dto ->
                    LydiaCardV2.toLydiaCardV2(dto)
                } to getCardsDto.nbCardsPendingForValidation
            }

            emitter.onSuccess(cards)
        } catch (t: Throwable) {
            val error = NetworkError(t)
            emitter.onError(errorMapper?.invoke(error) ?: error)
        }
    }
}
