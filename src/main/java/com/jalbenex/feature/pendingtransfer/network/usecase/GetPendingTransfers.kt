/*
 * Declares an abstract single-result use case yielding a list of PendingTransfer, with
 * Params.forceSync defaulting to false.
 */
package com.jalbenex.feature.pendingtransfer.network.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer

abstract class GetPendingTransfers : SingleUseCase<GetPendingTransfers.Params, List<PendingTransfer>>() {
    data class Params(
        val forceSync: Boolean = false,
    )
}
