/*
 * Abstract single-result use case that takes one legacy payment wrapped in Params and yields a
 * legacy payment state.
 */
package com.jalbenex.feature.payment.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.legacypayment.model.LegacyPayment
import com.jalbenex.feature.legacypayment.model.LegacyPaymentState

abstract class LegacyPay : SingleUseCase<LegacyPay.Params, LegacyPaymentState>() {
    class Params(val payment: LegacyPayment)
}
