/*
 * Abstract flow-based use case that yields an account's money alerts, keyed by the account id in
 * Params; subclasses define how.
 */
package com.jalbenex.feature.moneyalert.network.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.moneyalert.model.MoneyAlert

abstract class ObserveAccountMoneyAlert :
    FlowableUseCase<ObserveAccountMoneyAlert.Params, List<MoneyAlert>>() {

    data class Params(val accountId: Long)
}
