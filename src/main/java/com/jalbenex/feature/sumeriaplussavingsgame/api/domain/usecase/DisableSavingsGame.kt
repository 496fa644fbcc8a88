/*
 * Abstract use case without parameters for turning the savings game off.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class DisableSavingsGame : CompletableUseCase<Unit>()
