/*
 * Loads the savings transactions from the network-backed savings repository as a list, taking no
 * input.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.savings.data.SavingsRepository
import com.jalbenex.feature.savings.domain.model.SavingsTransaction
import javax.inject.Inject

class GetSavingsTransactions @Inject constructor(
    @Network private val networkRepository: SavingsRepository,
) : SingleUseCase<Unit, List<SavingsTransaction>>() {

    /**
     * The list is not sorted, filtered or paged here, and an empty result reaches the caller
     * unchanged.
     */
    override suspend fun execute(params: Unit) =
        networkRepository.getTransactions()
}
