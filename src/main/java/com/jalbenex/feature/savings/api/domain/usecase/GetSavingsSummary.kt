/*
 * Declares, as an abstract SingleUseCase, fetching a SavingsSummary with Unit as its input type,
 * so callers pass no parameters.
 */
package com.jalbenex.feature.savings.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.savings.api.domain.model.SavingsSummary
import kotlin.Unit

abstract class GetSavingsSummary : SingleUseCase<Unit, SavingsSummary>()
