/*
 * Streams the locally stored credit line request of a given type as a coroutine Flow, unlike the
 * RxJava-based use cases beside it.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.model.CreditLineRequest
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Named

class CreditLineRequestObserve @Inject constructor(
    @Named("local")
    private val creditLinePrivateRepository: CreditLineRepository
) : FlowableUseCase<CreditLineRequestObserve.Params, CreditLineRequest>() {

    /**
     * params is non-nullable here, so no null check is needed; the repository's Flow is returned
     * as is, and the suspend call does nothing else.
     */
    override suspend fun execute(params: CreditLineRequestObserve.Params): Flow<CreditLineRequest> {
        return creditLinePrivateRepository.observeCreditLineRequest(params.type)
    }

    data class Params(val type:CreditLineType)
}
