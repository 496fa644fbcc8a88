/*
 * Declares an abstract completable use case whose Params carry exactly one PendingTransfer for
 * implementations to act on.
 */
package com.jalbenex.feature.pendingtransfer.network.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer

abstract class AcceptPendingTransfer : CompletableUseCase<AcceptPendingTransfer.Params>() {
    class Params(
        val pendingTransfer: PendingTransfer,
    )
}
