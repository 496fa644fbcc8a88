/*
 * Fetches the savings parameters model from the network-backed savings repository and returns it
 * unchanged, taking no input.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.savings.data.SavingsRepository
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters
import javax.inject.Inject

class GetSavingsArkeaParameters @Inject constructor(
    @Network private val networkRepository: SavingsRepository,
) : SingleUseCase<Unit, SavingsArkeaParameters>() {

    /**
     * The repository result is returned as is, and errors from the network call propagate to the
     * caller.
     */
    override suspend fun execute(params: Unit): SavingsArkeaParameters {
        return networkRepository.getArkeaParameters()
    }
}
