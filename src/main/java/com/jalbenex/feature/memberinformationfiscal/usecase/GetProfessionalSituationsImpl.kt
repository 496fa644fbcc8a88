/*
 * Turns each key in params.situationList into a Situation with SituationImpl.fromKey, keeping
 * order and duplicates; an empty key list gives an empty result.
 */
package com.jalbenex.feature.memberinformationfiscal.usecase

import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetProfessionalSituations
import com.jalbenex.feature.memberinformationfiscal.model.SituationImpl
import javax.inject.Inject

class GetProfessionalSituationsImpl @Inject constructor() : GetProfessionalSituations() {

    override suspend fun execute(params: Params): List<Situation> {
        return params.situationList
            .map { SituationImpl.fromKey(it) }
    }
}
