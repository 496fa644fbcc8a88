/*
 * Wraps a payment source as an emitter that exposes a type and id, plus legacy type and id that
 * default to the same values. The companion create picks the subclass from the source's runtime
 * type, and each subclass fills the four strings from the object it wraps. Both card subclasses
 * also hold a mutable transaction id and reference, which stay null until assigned.
 */
package com.jalbenex.feature.payment.model

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount

/**
 * Subclasses that pass only emitterType and emitterId report identical legacy values, because the
 * legacy fields default to them.
 */
abstract class PaymentEmitter(
    open val emitterType: String,
    open val emitterId: String,
    open val legacyEmitterType: String = emitterType,
    open val legacyEmitterId: String = emitterId
) {
    /**
     * The new-style fields use the fund origin string and the numeric id as text, while the legacy
     * fields keep the means code and label.
     */
    data class LydiaAccountEmitter(val account: LydiaAccount) : PaymentEmitter(
        emitterType = FundOriginType.LYDIA_ACCOUNT.value,
        emitterId = account.id.toString(),
        legacyEmitterType = account.meansCode,
        legacyEmitterId = account.label
    )

    data class CreditCardV2Emitter(val creditCard: CreditCardV2) : PaymentEmitter(
        emitterType = FundOriginType.EXTERNAL_CARD.value,
        emitterId = creditCard.label,
        legacyEmitterType = MeansType.CREDIT_CARD.code,
        legacyEmitterId = creditCard.legacyId
    ) {
        /**
         * This var is declared outside the constructor, so equals, hashCode and copy ignore it.
         */
        var transactionId: String? = null
        var transactionReference: String? = null
    }

    data class UnknownEmitter(override val emitterType: String, override val emitterId: String) : PaymentEmitter(
        emitterType = emitterType,
        emitterId = emitterId
    )

    /**
     * The label is forced non-null with !!, so a CreditCard with a null label throws
     * NullPointerException here.
     */
    data class CreditCardEmitter(val creditCard: CreditCard) : PaymentEmitter(
        emitterType = MeansType.CREDIT_CARD.code,
        emitterId = creditCard.label!!
    ) {
        var transactionId: String? = null
        var transactionReference: String? = null
    }

    data class AccountEmitter(val account: LydiaAccount) : PaymentEmitter(
        emitterType = account.meansCode,
        emitterId = account.label
    )

    enum class FundOriginType(val value: String) {
        LYDIA_ACCOUNT("lydia_account"),
        EXTERNAL_CARD("external_card")
    }

    companion object {
        fun create(paymentSource: PaymentSource): PaymentEmitter {
            // Order matters here: MainAccount and SubAccount are LydiaAccount subtypes, so they
            // are tested first and become LydiaAccountEmitter, while any other LydiaAccount
            // becomes AccountEmitter.
            return when (paymentSource) {
                is MainAccount -> LydiaAccountEmitter(paymentSource)
                is SubAccount -> LydiaAccountEmitter(paymentSource)
                is CreditCard -> CreditCardEmitter(paymentSource)
                is CreditCardV2 -> CreditCardV2Emitter(paymentSource)
                is LydiaAccount -> AccountEmitter(paymentSource)
                else -> UnknownEmitter(
                    emitterType = paymentSource.meansType.code,
                    emitterId = paymentSource.label!!
                )
            }
        }
    }
}
