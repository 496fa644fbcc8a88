/*
 * Declares the use case type that returns the Lydia plans once, possibly absent.
 */
package com.jalbenex.feature.offer.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans

abstract class GetLydiaPlans : SingleUseCase<Unit, Optional<LydiaPlans>>()
