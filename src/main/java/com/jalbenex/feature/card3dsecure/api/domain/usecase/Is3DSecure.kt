/*
 * Use case contract that checks a credit card with its CVV; the Serializable Response reports
 * support and may also carry a Pay3DSHolder and an email tracker.
 */
package com.jalbenex.feature.card3dsecure.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.creditcard.CreditCard

import java.io.Serializable

abstract class Is3DSecure : SingleUseCase<Is3DSecure.Params, Is3DSecure.Response>() {

    class Params(val creditCard: CreditCard, val cvv: String)

    class Response(val isSupported: Boolean, val holder: Pay3DSHolder? = null, val emailTracker: String? = null) :
        Serializable
}
