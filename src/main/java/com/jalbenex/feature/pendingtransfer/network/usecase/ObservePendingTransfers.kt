/*
 * Declares an abstract flowable use case that takes Unit as input and emits lists of
 * PendingTransfer.
 */
package com.jalbenex.feature.pendingtransfer.network.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer

abstract class ObservePendingTransfers: FlowableUseCase<Unit, List<PendingTransfer>>()
