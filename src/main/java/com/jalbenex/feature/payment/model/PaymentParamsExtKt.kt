/*
 * Tells whether payment parameters describe a card payment by inspecting each variant.
 */
package com.jalbenex.feature.payment.model

import com.jalbenex.core.models.usingmean.MeansType

fun PaymentParams.isCreditCardPayment(): Boolean {
    // Default and refund params accept either card emitter class, and pay requests compare the
    // source's means type. The 3DS-confirmed variant is always true, and every other variant is
    // false.
    return when (this) {
        is PaymentParams.DefaultParams -> this.paymentEmitter is PaymentEmitter.CreditCardEmitter || this.paymentEmitter is PaymentEmitter.CreditCardV2Emitter
        is PaymentParams.PayRequestParams -> this.paymentSource.meansType == MeansType.CREDIT_CARD
        is PaymentParams.RefundParams -> this.paymentEmitter is PaymentEmitter.CreditCardEmitter || this.paymentEmitter is PaymentEmitter.CreditCardV2Emitter
        is PaymentParams.CreditCardThreeDsConfirmedParams -> true
        else -> false
    }
}
