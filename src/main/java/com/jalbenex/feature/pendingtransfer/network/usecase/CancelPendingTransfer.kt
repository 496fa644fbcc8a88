/*
 * Declares an abstract completable use case, with no result value, whose Params hold the single
 * PendingTransfer to process.
 */
package com.jalbenex.feature.pendingtransfer.network.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer

abstract class CancelPendingTransfer : CompletableUseCase<CancelPendingTransfer.Params>() {
    class Params(
        val pendingTransfer: PendingTransfer,
    )
}
