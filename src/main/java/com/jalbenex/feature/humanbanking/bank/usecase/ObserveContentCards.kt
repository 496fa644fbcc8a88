/*
 * Exposes the local repository's stream of the latest content cards as a Flow, so collectors get a
 * new list each time the local store emits; no network call is made.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingContentCard
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObserveContentCards @Inject constructor(
    @Named("local") private val localRepository: HumanBankingRepository
) : FlowableUseCase<Unit, List<HumanBankingContentCard>>() {

    override suspend fun execute(params: Unit): Flow<List<HumanBankingContentCard>> {
        return localRepository.observeLastContentCards()
    }
}
