/*
 * Abstract completable use case taking Unit; LoginModule binds FinishAuthenticateAfterCguImpl to
 * it.
 */
package com.jalbenex.feature.login.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class FinishAuthenticateAfterCgu : CompletableUseCase<Unit>()
