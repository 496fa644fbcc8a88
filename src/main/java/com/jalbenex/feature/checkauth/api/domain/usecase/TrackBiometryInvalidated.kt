/*
 * Declares an abstract CompletableUseCase typed on Unit, with no members of its own.
 */
package com.jalbenex.feature.checkauth.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class TrackBiometryInvalidated : CompletableUseCase<Unit>()
