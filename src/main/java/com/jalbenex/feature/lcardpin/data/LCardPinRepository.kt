/*
 * Fetches card info and reveals or sets a card PIN through LCardPinNetworkService. Card info comes
 * back as an Rx Single mapped by executeAndMapRx. The two PIN calls are suspend functions. They
 * turn retrofit HttpException codes into NetworkException.HttpException subtypes and rethrow any
 * other failure unchanged.
 */
package com.jalbenex.feature.lcardpin.data

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.lcardpin.model.CardHolderVerificationMethod
import com.jalbenex.feature.lcardpin.model.LCardInfoImpl
import com.jalbenex.feature.lcardpin.network.LCardPinNetworkService
import com.jalbenex.feature.lcardpin.network.dto.LCardInfoDto
import com.jalbenex.feature.lcardpin.network.dto.RevealLCardPinDto
import com.jalbenex.feature.lydiacard.network.dto.SetPinCodeDto
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Card info uses an Rx Single while the PIN calls suspend, so callers need both styles.
 */
interface LCardPinRepository {

    fun getCardInfo(cardToken: String): Single<LCardInfoImpl>

    suspend fun revealCardPin(cardToken: String, verificationMethod: CardHolderVerificationMethod): String

    suspend fun setCardPin(cardToken: String, pinCode: String)

    /**
     * Network-backed implementation whose service is supplied through constructor injection.
     */
    class Network @Inject constructor(
        private val service: LCardPinNetworkService,
    )
        : LCardPinRepository {

        // No defaults are given for empty or not-found responses and there is no custom error
        // mapping; if the mapper receives a null DTO, the !! throws a NullPointerException.
        override fun getCardInfo(cardToken: String): Single<LCardInfoImpl> = service
            .getCardInfo(cardToken)
            .executeAndMapRx<LCardInfoImpl, LCardInfoDto>(
                noContentDefault = null,
                notFoundDefault = null,
                mapError = null,
                mapDataUnsafe = { dto -> LCardInfoImpl.fromDto(dto!!) }
            )

        // The verification method is sent wrapped in a RevealLCardPinDto, and only the pin field
        // of the response is returned.
        override suspend fun revealCardPin(cardToken: String, verificationMethod: CardHolderVerificationMethod): String {
            try {
                val revealLCardPin = RevealLCardPinDto(
                    cardHolderVerificationMethod = verificationMethod
                )

                return service.revealPin(cardToken, revealLCardPin).pin
            } catch (e: Throwable) {
                // Maps HTTP failures to the matching network exception
                throw if (e is HttpException) {
                    // For example, a 403 becomes Forbidden, while an unlisted code such as 409
                    // becomes GenericHttpError carrying that code and the error body.
                    when (e.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        // The error body is null when the exception has no response.
                        400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                        410 -> NetworkException.HttpException.Gone
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            "Unable to perform call: $e",
                            e.code(),
                            e.response()?.errorBody()
                        )
                    }
                } else {
                    // Non-HTTP failures, including coroutine cancellation, are rethrown as they
                    // are.
                    e
                }
            }
        }

        // Sends the PIN wrapped in SetPinCodeDto; a normal return means the call did not throw.
        override suspend fun setCardPin(cardToken: String, pinCode: String) {
            try {
                val setPinCodeDto = SetPinCodeDto(
                    pin = pinCode
                )

                service.setPinCode(cardToken, setPinCodeDto)
            } catch (e: Throwable) {
                // Maps HTTP failures to the matching network exception
                throw if (e is HttpException) {
                    when (e.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                        410 -> NetworkException.HttpException.Gone
                        // In this method a 422 maps to UnprocessableContent; in revealCardPin the
                        // same code would end up as GenericHttpError.
                        422 -> NetworkException.HttpException.UnprocessableContent
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            "Unable to perform call: $e",
                            e.code(),
                            e.response()?.errorBody()
                        )
                    }
                } else {
                    // Non-HTTP failures are rethrown unchanged, as in revealCardPin.
                    e
                }
            }
        }
    }
}
