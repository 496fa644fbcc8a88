/*
 * Declares an abstract Rx Completable use case that takes Unit; subclasses supply the work.
 */
package com.jalbenex.feature.reward.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase

abstract class JoinProgramUseCase : CompletableUseCase<Unit>()
