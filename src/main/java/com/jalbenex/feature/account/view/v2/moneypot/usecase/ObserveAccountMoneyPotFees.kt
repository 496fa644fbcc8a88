/*
 * Declares the input of a flow use case keyed by account and money pot ids. Subclasses supply the
 * flow itself, and its value type is nullable.
 */
package com.jalbenex.feature.account.view.v2.moneypot.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.account.view.v2.moneypot.model.AccountMoneyPotFees

/**
 * Emits the stored fees choice of one money pot of an account, null while none is stored.
 */
abstract class ObserveAccountMoneyPotFees : FlowableUseCase<ObserveAccountMoneyPotFees.Params, AccountMoneyPotFees?>() {
    /**
     * Both ids together select the single money pot whose fees are observed.
     */
    data class Params(
        val accountId: Long,
        val moneyPotId: Long
    )
}
