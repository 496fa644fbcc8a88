/*
 * Declares the use case type that streams the Lydia plans as values that may be absent.
 */
package com.jalbenex.feature.offer.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans

abstract class ObserveLydiaPlans : FlowableUseCase<Unit, Optional<LydiaPlans>>()
