/*
 * Declares an abstract coroutine CompletableUseCase that takes Unit; subclasses supply the work.
 */
package com.jalbenex.feature.reward.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class SyncRewardOffers : CompletableUseCase<Unit>()
