/*
 * Abstract flow use case that takes no input and emits an integer count.
 */
package com.jalbenex.feature.roulette.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.FlowableUseCase

abstract class ObserveBonusTabBadgeCount : FlowableUseCase<Unit, Int>()
