/*
 * Declares a single-result use case that takes Params and yields a Transaction, leaving the work
 * itself to subclasses.
 */
package com.jalbenex.feature.cps.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.transaction.Transaction

abstract class ChangePaymentSource : SingleUseCase<ChangePaymentSource.Params, Transaction>() {
    /**
     * Only pay3DSHolder may be null; every other field must be given.
     */
    class Params(
        val historyId: String,
        val paymentSource: PaymentSource,
        val pay3DSHolder: Pay3DSHolder?,
        val amount: Float,
        val type: String
    )
}
