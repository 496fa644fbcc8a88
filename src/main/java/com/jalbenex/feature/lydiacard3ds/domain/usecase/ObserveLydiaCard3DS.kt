/*
 * Wraps the @Local repository's observeThreeDSList flow in a FlowableUseCase. Unlike the other use
 * cases here, it extends no api class and is injected directly as a concrete type.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveLydiaCard3DS @Inject constructor(
    @Local private val repository: LydiaCard3DSRepository
) : FlowableUseCase<Unit, List<ThreeDS>>() {
    override suspend fun execute(params: Unit): Flow<List<ThreeDS>> = repository.observeThreeDSList()
}
