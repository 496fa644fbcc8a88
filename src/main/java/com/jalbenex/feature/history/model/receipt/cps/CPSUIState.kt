/*
 * Defines the closed set of states for a receipt payment screen, with an extension grouping some
 * of them as in progress. Several states carry the payment source together with the data their
 * step needs: a limit type and amount, a 3DS holder, or nothing extra.
 */
package com.jalbenex.feature.history.model.receipt.cps

import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.limit.domain.model.LimitType

sealed class CPSUIState {
    data object Error : CPSUIState()
    data object Init : CPSUIState()

    data object Loading : CPSUIState()
    data object Success : CPSUIState()
    data class CheckLimit(
        val paymentSource: PaymentSource,
        val limitType: LimitType,
        val receiptAmount: Float,
    ) : CPSUIState()

    data class Need3DS(val paymentSource: PaymentSource, val pay3DSHolder: Pay3DSHolder) :
        CPSUIState()

    data class CheckAuth(val paymentSource: PaymentSource) : CPSUIState()

    data class MissingCVV(val paymentSource: PaymentSource) : CPSUIState()
}

/**
 * Returns true only for Loading, CheckAuth and CheckLimit. Need3DS and MissingCVV return false,
 * even though they also hold a payment source.
 */
fun CPSUIState.isInProgress(): Boolean {
    return this is CPSUIState.Loading ||
            this is CPSUIState.CheckAuth ||
            this is CPSUIState.CheckLimit
}
