/*
 * Looks up a single card by id in the local repository, for coroutine callers.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import javax.inject.Inject
import javax.inject.Named

class GetLocalCardById @Inject constructor(
    @Named("local") private val repository: LydiaCardRepository
) : SingleUseCase<GetLocalCardById.Params, LydiaCardV2>() {
    data class Params(val cardId: String)
    /**
     * blockingGet waits for the repository's Rx result inside this suspend function and blocks the
     * calling thread. If the result fails, it throws that failure.
     */
    override suspend fun execute(params: Params): LydiaCardV2 = repository.getCardById(params.cardId).blockingGet()
}
