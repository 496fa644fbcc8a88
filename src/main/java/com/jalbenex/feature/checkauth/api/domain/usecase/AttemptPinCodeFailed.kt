/*
 * Declares an abstract CompletableUseCase typed on Unit, for subclasses to implement.
 */
package com.jalbenex.feature.checkauth.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class AttemptPinCodeFailed : CompletableUseCase<Unit>()
