/*
 * Merges the local stream of regular mandates with the local stream of legacy mandates into one
 * stream of combined lists.
 */
package com.jalbenex.feature.mandate.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.data.MandateRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveMandates @Inject constructor(@Local private val mandateLocalRepository: MandateRepository) :
    FlowableUseCase<Unit, List<Mandate>>() {

    override suspend fun execute(params: Unit): Flow<List<Mandate>> {
        // combine emits only after both flows have emitted once, then again on every change to
        // either. Regular mandates come first, so [a, b] and [c] give [a, b, c], with no
        // deduplication.
        return mandateLocalRepository.observeMandates().combine(mandateLocalRepository.observeMandatesLegacy()) { mandates, legacyMandates ->
            mandates.toMutableList().apply { addAll(legacyMandates) }
        }
    }
}
