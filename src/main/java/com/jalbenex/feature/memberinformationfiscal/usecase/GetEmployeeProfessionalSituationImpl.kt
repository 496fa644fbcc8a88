/*
 * Supplies the fixed employee situation, always SituationImpl.EMPLOYEE; it takes no input and does
 * no lookup, so every call gives the same result.
 */
package com.jalbenex.feature.memberinformationfiscal.usecase

import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetEmployeeProfessionalSituation
import com.jalbenex.feature.memberinformationfiscal.model.SituationImpl
import javax.inject.Inject
import kotlin.Unit

class GetEmployeeProfessionalSituationImpl @Inject constructor() : GetEmployeeProfessionalSituation() {

    override suspend fun execute(params: Unit): Situation = SituationImpl.EMPLOYEE
}
