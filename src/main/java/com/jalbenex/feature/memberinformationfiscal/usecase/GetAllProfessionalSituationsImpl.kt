/*
 * Returns every SituationImpl constant, in declaration order, as the full list of professional
 * situations; nothing is loaded, even though execute is a suspend function.
 */
package com.jalbenex.feature.memberinformationfiscal.usecase

import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetAllProfessionalSituations
import com.jalbenex.feature.memberinformationfiscal.model.SituationImpl
import javax.inject.Inject
import kotlin.Unit

class GetAllProfessionalSituationsImpl @Inject constructor() : GetAllProfessionalSituations() {

    override suspend fun execute(params: Unit): List<Situation> {
        return SituationImpl.entries
    }
}
