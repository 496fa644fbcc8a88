/*
 * Carries out the payment-source change over the network. It encrypts the card CVV and sends it
 * with the emitter id and type and any 3-D Secure values, then decodes the updated transaction
 * from the response. On success it replaces the locally held transaction and sets a preference
 * flag before returning. Failures come out as thrown CPSState values for specific status codes and
 * as a NetworkError for all others, so callers must catch exceptions rather than inspect a result.
 */
package com.jalbenex.feature.cps.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful as isNetworkSuccessful
import com.jalbenex.core.network.security.AccessSafeLogicHelper
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.model.fromRawJson
import com.jalbenex.feature.card3dsecure.api.domain.model.Is3DSecureResponseDtoMapper
import com.jalbenex.feature.cps.api.domain.model.CPSState
import com.jalbenex.feature.cps.network.CPSNetworkService
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.transaction.TransactionManager
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import javax.inject.Inject

class CPSRepositoryImpl {

    /**
     * Implementation of the [CPSRepository] backed by the network service.
     */
    class Network @Inject constructor(
        private val cpsNetworkService: CPSNetworkService,
        private val cvvHelper: CvvHelper,
        @NetworkGson private val gson: Gson,
        @ApplicationContext private val context: Context,
        private val is3DSecureResponseDtoMapper: Is3DSecureResponseDtoMapper
    ) : CPSRepository {

        override fun changePaymentSource(
            historyId: String,
            paymentSource: PaymentSource,
            pay3DSHolder: Pay3DSHolder?
        ): Transaction {
            // The CVV that cvvHelper returns for this source is passed through
            // encryptWithPublicKey before it goes into the request.
            val encryptedCVV = AccessSafeLogicHelper.encryptWithPublicKey(context, cvvHelper.getCvv(paymentSource))

            // A CreditCardV2 is identified by its legacyId, and any other source by its label,
            // which must be non-null or the !! throws. execute() runs the call on the calling
            // thread, and the trailing !! throws if it returns null.
            val response = cpsNetworkService
                .changePaymentSource(
                    historyId = historyId,
                    emitterId = if (paymentSource is CreditCardV2) paymentSource.legacyId else paymentSource.label!!,
                    emitterType = paymentSource.meansType.code,
                    encryptedCvv = encryptedCVV,
                    paRes = pay3DSHolder?.paRes,
                    md = pay3DSHolder?.md
                )
                .execute()!!

            if (isNetworkSuccessful(response)) {
                // body()!! throws if a successful response has no body. string() consumes the
                // body, so it can be read only this once.
                val responseBody =
                    gson.fromJson(response.body()!!.string(), JsonObject::class.java)
                // The "history" member is turned back into text and re-parsed as an org.json
                // JSONObject, because fromRawJson takes that type.
                val transaction = Transaction.fromRawJson(JSONObject(responseBody.get("history").toString()))
                // transaction.id must be non-null. The entry TransactionManager holds under that
                // id is replaced with the server's version.
                TransactionManager.obtain(context).replaceTransaction(transaction.id!!, transaction)
                // The hasSeenCPSPopUp flag is set to true after every successful change.
                SharedPreferencesManager.getInstance(context).putBoolean("hasSeenCPSPopUp", true)
                return transaction
            } else {
                when {
                    response.code() == 413 -> {
                        throw CPSState.MissingCvv
                    }

                    response.code() == -1 -> {
                        throw CPSState.UnableToProcessCard
                    }

                    // errorBody()!! throws if the error body is absent. The mapped body travels
                    // inside Need3DS, and a later call can then pass paRes and md through a
                    // Pay3DSHolder.
                    response.code() == 8015 -> {
                        val is3DSecured = is3DSecureResponseDtoMapper.map(response.errorBody()!!.string())
                        throw CPSState.Need3DS(is3DSecured)
                    }

                    else -> {
                        // Every other failing code becomes the same NetworkError, and its message
                        // does not include the status code.
                        throw NetworkError("Unable to change payment source")
                    }
                }
            }
        }

        /**
         * An empty companion object gives Network.Companion as a receiver for extension functions.
         */
        companion object
    }
}
