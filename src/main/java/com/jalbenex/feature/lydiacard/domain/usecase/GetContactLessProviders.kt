/*
 * Contract that takes no input and produces the list of contactless payment providers usable on
 * this device.
 */
package com.jalbenex.feature.lydiacard.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider

abstract class GetContactLessProviders: SingleUseCase<Unit, List<LydiaCardContactlessProvider>>()
