/*
 * Abstract Completable use case for syncing an active account's money alerts; Params wraps that
 * account and subclasses supply the work.
 */
package com.jalbenex.feature.moneyalert.network.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.model.v2.account.ActiveAccount

abstract class SyncAccountMoneyAlerts : CompletableUseCase<SyncAccountMoneyAlerts.Params>() {

    data class Params(val account: ActiveAccount)
}
