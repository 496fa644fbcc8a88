/*
 * Flow-based contract with no input, emitting lists of pending cards.
 */
package com.jalbenex.feature.lydiacard.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2

abstract class ObservePendingCards: FlowableUseCase<Unit, List<LydiaCardV2>>()
