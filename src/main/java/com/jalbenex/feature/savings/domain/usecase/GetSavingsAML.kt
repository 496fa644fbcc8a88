/*
 * Reads the savings AML data from the network-backed repository and returns it as SavingsAML,
 * taking no input.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.savings.data.SavingsRepository
import com.jalbenex.feature.savings.domain.model.SavingsAML
import javax.inject.Inject

class GetSavingsAML @Inject constructor(
    @Network private val networkRepository: SavingsRepository,
) : SingleUseCase<Unit, SavingsAML>() {

    /**
     * The result comes straight from the repository, with no caching or local fallback in this use
     * case.
     */
    override suspend fun execute(params: Unit) =
        networkRepository.getSavingsAml()
}
