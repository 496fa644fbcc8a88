/*
 * Declares an abstract CompletableUseCase typed on CheckAuthMethod, for subclasses to implement.
 */
package com.jalbenex.feature.checkauth.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.models.checkauth.CheckAuthMethod

abstract class CheckAuthPreferredMethod : CompletableUseCase<CheckAuthMethod>()
