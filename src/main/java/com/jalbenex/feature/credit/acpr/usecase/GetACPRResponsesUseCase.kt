package com.jalbenex.feature.credit.acpr.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.credit.acpr.model.ACPRResponseState

/**
 * Emits the member's ACPR response state.
 */
abstract class GetACPRResponsesUseCase : SingleUseCase<Unit, ACPRResponseState>()
