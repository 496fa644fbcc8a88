/*
 * Declares an abstract CompletableUseCase typed on Boolean, for subclasses to implement.
 */
package com.jalbenex.feature.checkauth.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class TrackBiometryChanged : CompletableUseCase<Boolean>()
