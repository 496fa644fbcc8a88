package com.jalbenex.feature.credit.acpr.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.credit.acpr.model.ACPRResponseState

/**
 * ACPRResponseState is nullable here, so callers must handle a null state.
 */
abstract class GetACPRResponsesUseCase : SingleUseCase<Unit, ACPRResponseState?>()
