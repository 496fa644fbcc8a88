/*
 * Declares a use case that takes no input and streams Boolean values.
 */
package com.jalbenex.feature.security.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase

abstract class ObserveAuthenticationOnAppOpening : FlowableUseCase<Unit, Boolean>()
