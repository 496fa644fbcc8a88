/*
 * Declares a use case that takes no input and returns one Boolean.
 */
package com.jalbenex.feature.security.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase

abstract class ShowAuthenticationOnAppOpening : SingleUseCase<Unit, Boolean>()
