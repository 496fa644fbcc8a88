/*
 * Registers a savings user through the network-backed savings repository as a single-shot use
 * case, and returns nothing to the caller.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.savings.data.SavingsRepository
import com.jalbenex.feature.savings.domain.model.SavingsCreateUser
import javax.inject.Inject

class CreateSavingsUser @Inject constructor(
    @Network private val networkRepository: SavingsRepository,
) : SingleUseCase<CreateSavingsUser.Params, Unit>() {

    /**
     * Wraps the SavingsCreateUser so it fits the single-parameter SingleUseCase contract, and it
     * is passed to createUser unchanged.
     */
    data class Params(
        val user: SavingsCreateUser,
    )

    override suspend fun execute(params: Params) =
        networkRepository.createUser(params.user)
}
