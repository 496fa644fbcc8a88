/*
 * Declares an abstract CompletableUseCase typed on CheckAuthMethod, with no members of its own.
 */
package com.jalbenex.feature.checkauth.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.models.checkauth.CheckAuthMethod

abstract class CheckAuthTrackFallback : CompletableUseCase<CheckAuthMethod>()
