package com.jalbenex.feature.memberinformationfiscal.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation

/**
 * Get all professional situations.
 */
abstract class GetAllProfessionalSituations : SingleUseCase<Unit, List<Situation>>()
