/*
 * Declares a no-argument use case whose result is a stream of Boolean values.
 */
package com.jalbenex.feature.paywall.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase

abstract class ObserveHasAccessToPayWallFeature : FlowableUseCase<Unit, Boolean>()
