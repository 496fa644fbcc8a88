/*
 * Declares a completable use case whose parameters are a history reference id and an amount.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class AddFakeTransaction: CompletableUseCase<AddFakeTransaction.Params>() {

    data class Params(val historyRefId: String, val amount: Float)
}
