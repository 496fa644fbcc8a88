/*
 * Fetches the list of human banking incidents as a suspending single-result use case that takes no
 * parameters and delegates to the repository bound under the network qualifier.
 */
package com.jalbenex.feature.humanbanking.impl.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingIncident
import javax.inject.Inject
import javax.inject.Named

class GetIncidentUseCase @Inject constructor(
    @Named("network") private val repository: HumanBankingRepository
) : SingleUseCase<Unit, List<HumanBankingIncident>>() {
    override suspend fun execute(params: Unit): List<HumanBankingIncident> =
        repository.getIncidents()
}
