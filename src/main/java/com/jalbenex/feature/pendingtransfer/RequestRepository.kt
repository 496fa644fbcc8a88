/*
 * Checks whether a recipient is registered and sends payment requests to a list of recipients.
 * Both operations are exposed as RxJava Singles that run blocking Retrofit calls at subscription
 * time. isRegistered answers member-id recipients directly and otherwise delegates to
 * ExecuteAndMapRxOnSubscribe. sendRequests sends one request per recipient in list order and
 * collects a RequestError for each failure. Its Single fails only when no call could be executed
 * at all.
 */
package com.jalbenex.feature.pendingtransfer

import android.content.Context
import com.google.gson.Gson
import com.jalbenex.core.R
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.core.network.security.SerializationUtil
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.payment.model.recipient.MemberIdRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.model.RequestError
import com.jalbenex.feature.pendingtransfer.network.RequestNetworkService
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

interface RequestRepository {

    fun isRegistered(recipient: Recipient): Single<Boolean>

    fun sendRequests(
        recipients: List<Recipient>,
        message: String?,
        amount: Float,
        destinationEmitterType: MeansType,
        destinationEmitterId: String?,
    ): Single<List<RequestError>>

    class Network @Inject constructor(
        @ApplicationContext private val context: Context,
        private val requestService: RequestNetworkService
    ) : RequestRepository {

        override fun isRegistered(recipient: Recipient): Single<Boolean> {
            return if (recipient is MemberIdRecipient) {
                Single.just(true)
            } else {
                // The recipient key is sent as its MD5 hex digest. No defaults are passed, so a
                // 204 or 404 reply ends as an error.
                val callIsRegistered = requestService.checkRegistered(SerializationUtil.md5Hex(recipient.getRecipientKey()))
                Single.create(ExecuteAndMapRxOnSubscribe(callIsRegistered))
            }
        }

        override fun sendRequests(
            recipients: List<Recipient>,
            message: String?,
            amount: Float,
            destinationEmitterType: MeansType,
            destinationEmitterId: String?
        ): Single<List<RequestError>> {
            // The blocking calls run on whichever thread subscribes, so the caller's scheduler
            // decides where the network work happens.
            return Single.create { emitRequests(recipients, this, message, amount, destinationEmitterType, destinationEmitterId, it) }
        }

        companion object {

            private fun emitRequests(
                recipients: List<Recipient>,
                network: Network,
                message: String?,
                amount: Float,
                destinationEmitterType: MeansType,
                destinationEmitterId: String?,
                emitter: SingleEmitter<List<RequestError>>,
            ) {
                // Becomes true as soon as at least one call could be executed
                var successfulSend = false
                // mapNotNull keeps only failures. For example, three recipients where only the
                // second is rejected yield a one-element list.
                val sendErrors = recipients.mapNotNull {
                    // The amount is sent as a decimal string, so 12.5f becomes "12.5".
                    val callSend = network.requestService.createRequest(
                        recipient = it.getRecipientKey(),
                        type = it.recipientType,
                        message = message,
                        amount = amount.toString().replace(",", "."),
                        currency = MappingManager.getCurrencyCode2(network.context),
                        destinationEmitterType = destinationEmitterType.code,
                        destinationEmitterId = destinationEmitterId
                    )
                    try {
                        val response = callSend.execute()
                        // Any response counts as executed, even one with an error status; only a
                        // thrown exception leaves the flag unset.
                        successfulSend = true
                        if (response.isSuccessful)
                            return@mapNotNull null

                        // The message is read from the JSON error body's message field, or is
                        // empty if that field is absent. A parsing failure here is caught below
                        // and reported as a connection error.
                        RequestError(
                            recipient = it,
                            errorMessage = Gson().fromJson(response.errorBody()?.string(), RequestErrorDto::class.java).message.orEmpty()
                        )
                    } catch (t: Throwable) {
                        // A failure for one recipient does not stop the loop; that recipient gets
                        // the generic connection message.
                        RequestError(
                            recipient = it,
                            errorMessage = network.context.getString(R.string.connection_error_message)
                        )
                    }
                }
                when {
                    // This is reached when every call threw, or when recipients is empty, because
                    // then no call ran.
                    successfulSend.not() -> {
                        emitter.onError(NetworkError(network.context.getString(R.string.connection_error_message)))
                    }
                    else -> {
                        emitter.onSuccess(sendErrors.toList())
                    }
                }
            }
        }
    }
}
