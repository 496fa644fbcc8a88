/*
 * Fetches the member's fiscal info from the network repository, passes its professional situation
 * list to GetProfessionalSituations, and wraps the returned list in Result.
 */
package com.jalbenex.feature.signup.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetProfessionalSituations
import javax.inject.Inject

class GetTaxInformation @Inject constructor(
	@Network
	private val networkRepo: MemberRepository,
	private val getProfessionalSituations: GetProfessionalSituations
) : SingleUseCase<Unit, GetTaxInformation.Result>() {

	data class Result(
		val professionalSituationList: List<Situation>
	)

	override suspend fun run(params: Unit): Result {
		val fiscalInfo = networkRepo.fetchFiscalInfo()

		val situations = getProfessionalSituations.run(
			GetProfessionalSituations.Params(
				situationList = fiscalInfo.professionalSituation
			)
		)
		/**
		 * A null result from GetProfessionalSituations becomes an empty list, so callers always
		 * receive a non-null list.
		 */
		return Result(situations.orEmpty())
	}
}
