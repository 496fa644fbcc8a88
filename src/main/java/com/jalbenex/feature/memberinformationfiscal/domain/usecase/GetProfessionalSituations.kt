package com.jalbenex.feature.memberinformationfiscal.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation

/**
 * Get the professional situations matching the given keys.
 */
abstract class GetProfessionalSituations :
    SingleUseCase<GetProfessionalSituations.Params, List<Situation>>() {

    /**
     * @param situationList specific situation keys list to get
     */
    data class Params(val situationList: List<String>)
}
