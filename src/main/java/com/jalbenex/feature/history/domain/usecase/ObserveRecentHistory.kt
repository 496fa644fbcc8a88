/*
 * Flowable use case yielding RecentHistory, generic over whatever TransactionLine type callers
 * choose.
 */
package com.jalbenex.feature.history.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase

abstract class ObserveRecentHistory<TransactionLine> : FlowableUseCase<Unit, RecentHistory<TransactionLine>>()
