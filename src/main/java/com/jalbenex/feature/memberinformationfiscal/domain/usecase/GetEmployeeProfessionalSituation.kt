package com.jalbenex.feature.memberinformationfiscal.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation

/**
 * Get current employee professional situation.
 */
abstract class GetEmployeeProfessionalSituation : SingleUseCase<Unit, Situation>()
