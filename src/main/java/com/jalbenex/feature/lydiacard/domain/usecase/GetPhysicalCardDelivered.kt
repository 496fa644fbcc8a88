package com.jalbenex.feature.lydiacard.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase

/**
 * One-shot Boolean result with no input.
 */
abstract class GetPhysicalCardDelivered: SingleUseCase<Unit, Boolean>()
