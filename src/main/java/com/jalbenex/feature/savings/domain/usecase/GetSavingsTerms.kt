/*
 * Loads the list of savings terms from the network-backed savings repository, taking no input.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.savings.data.SavingsRepository
import com.jalbenex.feature.savings.domain.model.SavingsTerm
import javax.inject.Inject

class GetSavingsTerms @Inject constructor(
    @Network private val networkRepository: SavingsRepository,
) : SingleUseCase<Unit, List<SavingsTerm>>() {

    /**
     * The list is returned in the repository's order, with no filtering here, and an empty list
     * passes through as is.
     */
    override suspend fun execute(params: Unit) =
        networkRepository.getTerms()
}
