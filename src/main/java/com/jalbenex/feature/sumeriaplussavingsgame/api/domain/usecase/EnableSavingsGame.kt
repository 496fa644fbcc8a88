/*
 * Abstract use case without parameters for turning the savings game on.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class EnableSavingsGame : CompletableUseCase<Unit>()
