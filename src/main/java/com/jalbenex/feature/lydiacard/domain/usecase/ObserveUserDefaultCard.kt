/*
 * Flow-based contract with no input that emits an Optional default card. The empty companion
 * object gives a target for extension functions declared on ObserveUserDefaultCard.Companion.
 */
package com.jalbenex.feature.lydiacard.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2

abstract class ObserveUserDefaultCard: FlowableUseCase<Unit, Optional<LydiaCardV2>>() {
    companion object
}
