/*
 * Saves an edited credit line request to the local repository only, through the coroutine-based
 * completable use case; nothing is sent to the network.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.model.CreditLineRequest
import javax.inject.Inject
import javax.inject.Named

class CreditLineUpdateRequest @Inject constructor(
    @Named("local")
    private val localRepository: CreditLineRepository
) : CompletableUseCase<CreditLineRequest>() {

    /**
     * Completion follows the suspend save, and an exception from it propagates to the caller.
     */
    override suspend fun execute(params: CreditLineRequest) {
        localRepository.saveCreditLineRequest(params)
    }
}
