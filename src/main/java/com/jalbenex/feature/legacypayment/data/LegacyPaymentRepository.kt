/*
 * Submits a legacy payment as a field map to the network service and turns either the raw JSON
 * reply or a thrown failure into a LegacyPaymentState. The Network implementation reads the body
 * as text once and checks its numeric error field. It then parses the same text again into the
 * shape each case needs: success or redirect data, a 3-D Secure holder, or an error description.
 * Exceptions, including Retrofit HTTP errors, go through toNetworkError, so an HTTP 412 still asks
 * for a CVV and other failures become KO states.
 */
package com.jalbenex.feature.legacypayment.data

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.gson
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.card3dsecure.api.domain.model.Is3DSecureResponseDtoMapper
import com.jalbenex.feature.legacypayment.model.LegacyPayment
import com.jalbenex.feature.legacypayment.model.LegacyPaymentState
import com.jalbenex.feature.legacypayment.network.LegacyPaymentNetworkService
import com.jalbenex.feature.legacypayment.network.dto.LegacyPaymentErrorResponseDto
import com.jalbenex.feature.legacypayment.network.dto.LegacyPaymentResponseDto
import com.jalbenex.feature.legacypayment.network.dto.toFieldMap
import com.jalbenex.feature.legacypayment.network.dto.toLegacyPaymentDto
import com.orhanobut.logger.Logger
import javax.inject.Inject
import retrofit2.HttpException

interface LegacyPaymentRepository {

    suspend fun legacyPay(
        legacyPayment: LegacyPayment
    ): LegacyPaymentState

    class Network @Inject constructor(
        private val service: LegacyPaymentNetworkService,
        private val responseMapper: Is3DSecureResponseDtoMapper,
    ) : LegacyPaymentRepository {

        override suspend fun legacyPay(
            legacyPayment: LegacyPayment,
        ): LegacyPaymentState {
            return try {
                // The payment is converted to a DTO and then flattened into a field map for the
                // service call.
                val body = service.submitRemotePayment(legacyPayment.toLegacyPaymentDto().toFieldMap())

                // Is it a successful payment ("error": 0 )
                val jsonBody = body!!.string()
                // The body is kept as a string because the response can be read only once and is
                // parsed up to three times below. A null body throws at the !! operator and falls
                // into the catch, ending as a KO.
                val jObjError = gson.fromJson<JsonObject>(jsonBody, object : TypeToken<JsonObject>() {}.type)
                // A missing error field gives null and falls to the else branch, as does any code
                // other than 0 or 412.
                when (jObjError.get("error")?.asInt) {
                    0 -> {
                        val response = gson.fromJson<LegacyPaymentResponseDto>(
                            jsonBody,
                            object : TypeToken<LegacyPaymentResponseDto>() {}.type)
                        // - 3d secure redirect
                        if (!response.redirect.isNullOrEmpty())
                            // The 3-D Secure redirect is checked before mobileUrl, so a reply
                            // carrying both yields only the redirect.
                            return LegacyPaymentState.Redirect(redirect = response.redirect)
                        // - web redirect
                        if (!response.mobileUrl.isNullOrEmpty())
                            return LegacyPaymentState.Redirect(mobileUrl = response.mobileUrl, orderRef = response.orderRef)
                        // else success
                        return LegacyPaymentState.Success(transactionId = response.transactionId)
                    }
                    // A 412 in the JSON error field is handled like an HTTP 412 in the catch
                    // block: both ask for the CVV of the same payment source.
                    412 -> return LegacyPaymentState.NeedCVV(legacyPayment.paymentSource)
                    else -> {
                        // Is error, but is it a 3d secure error ?
                        val threeDSecure = try {
                            // Any exception thrown by the mapper counts as "not a 3-D Secure
                            // reply", so parsing falls through to the generic error DTO.
                            responseMapper.map(jsonBody)
                        } catch (e: Throwable) {
                            null
                        }
                        if (threeDSecure != null) {
                            return LegacyPaymentState.NeedThreeDS(holder = threeDSecure)
                        } else {
                            // Is this a "please use CB" error ?
                            val error = try {
                                gson.fromJson<LegacyPaymentErrorResponseDto>(jsonBody, object : TypeToken<LegacyPaymentErrorResponseDto>() {}.type)
                            } catch (e: Throwable) {
                                null
                            }
                            // Only the exact string "1" triggers the card suggestion. If parsing
                            // fails, error is null and the result is a KO with every field null.
                            if (error?.suggestCbPayment == "1")
                                return LegacyPaymentState.SuggestCreditCard(
                                    error = error.error,
                                    info = error.info,
                                    title = error.infoTitle
                                )
                            else {
                                return LegacyPaymentState.KO(
                                    errorName = error?.error,
                                    errorCode = error?.detailsErrorCode,
                                    info = error?.info,
                                    title = error?.infoTitle,
                                )
                            }
                        }
                    }
                }

            } catch (e: Throwable) {
                // Failures from the network call and from the JSON parsing both land here.
                when (val error = e.toNetworkError()) {
                    is NetworkException.HttpException.GenericHttpError -> {
                        // Only statuses without a named exception reach here. For example, 412
                        // becomes NeedCVV, and 401 becomes KO with errorCode "401".
                        when (error.code) {
                            412 -> {
                                LegacyPaymentState.NeedCVV(legacyPayment.paymentSource)
                            }
                            else -> {
                                // The HTTP status goes out as the error code.
                                LegacyPaymentState.KO(errorCode = error.code.toString())
                            }
                        }
                    }
                    else -> {
                        // Non-HTTP failures and the named HTTP cases such as 400 or 500 are only
                        // logged, then reported as a KO with no details.
                        error.localizedMessage?.let { Logger.e(it) }
                        LegacyPaymentState.KO()
                    }
                }
            }
        }

        /**
         * Returns non-Retrofit throwables unchanged and maps known HTTP statuses to fixed
         * NetworkException cases. Only unlisted statuses keep their numeric code, inside
         * GenericHttpError, which legacyPay relies on to detect 412.
         */
        private fun Throwable.toNetworkError(): Throwable {
            if (this !is retrofit2.HttpException) {
                return this
            }
            return when (this.code()) {
                204 -> {
                    NetworkException.HttpException.NoContent
                }
                400 -> {
                    // BadRequest and GenericHttpError carry the raw error body, which legacyPay
                    // does not read.
                    NetworkException.HttpException.BadRequest(body = this.response()?.errorBody())
                }
                410 -> {
                    NetworkException.HttpException.Gone
                }
                403 -> {
                    NetworkException.HttpException.Forbidden
                }
                404 -> {
                    NetworkException.HttpException.NotFound
                }
                500 -> {
                    NetworkException.HttpException.ServerError
                }
                501 -> {
                    NetworkException.HttpException.NotImplemented
                }
                else -> {
                    NetworkException.HttpException.GenericHttpError(
                        message = "Unable to perform call: $this",
                        code = this.code(),
                        body = this.response()?.errorBody()
                    )
                }
            }
        }

        companion object
    }
}
