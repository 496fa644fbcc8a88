/*
 * Produces an encrypted request string for a payment from an amount and a payment source.
 * createCypher picks the emitter id and type: a credit card's legacy id with the credit-card code,
 * or otherwise the source's label with its means-type code. It then looks up the CVV and hands
 * everything to computeCypher, which adds the current member's auth token and flag and delegates
 * to AccessSafeLogicHelper.
 */
package com.jalbenex.feature.payment

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.network.security.AccessSafeLogicHelper
import com.jalbenex.feature.cvv.CvvHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

interface CypherRepository {
    fun createCypher(amount: String?, paymentSource: PaymentSource): String?

    class Local @Inject constructor(
        @param:ApplicationContext private val context: Context,
        private val member: @JvmSuppressWildcards Provider<Member>,
        private val cvvHelper: CvvHelper,
    ) : CypherRepository {
        override fun createCypher(amount: String?, paymentSource: PaymentSource): String? {
            var id: String
            val type: String
            if (paymentSource is CreditCardV2) {
                id = paymentSource.legacyId
                type = MeansType.CREDIT_CARD.getCode()
            } else {
                // Sources other than CreditCardV2 must have a label and a means-type code; a null
                // in either throws a NullPointerException.
                id = paymentSource.label!!
                type = paymentSource.meansType.getCode()!!
            }
            val cvv = cvvHelper.getCvv(paymentSource)

            return computeCypher(
                amount,
                type,
                id,
                cvv
            )
        }

        // The flag after the CVV is derived from its length: "123" passes true and "1234" passes
        // false. Each member.get() call reads from the provider separately.
        private fun computeCypher(
            amount: String?,
            emitterType: String,
            emitterId: String,
            cvv: String
        ) = AccessSafeLogicHelper.buildEncryptedRequestString(
            context,
            member.get(),
            amount,
            emitterType,
            emitterId,
            member.get().authToken,
            member.get().gbpFlag,
            cvv,
            cvv.length == 3,
            true
        )
    }
}
