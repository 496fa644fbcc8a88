/*
 * Returns the rewind model by delegating directly to the repository bound under the "network"
 * name. It takes no parameters and adds no transformation.
 */
package com.jalbenex.feature.analysis.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.analysis.data.AnalysisRepository
import com.jalbenex.feature.analysis.ui.model.Rewind
import javax.inject.Inject
import javax.inject.Named

class GetRewind @Inject internal constructor(
    @Named("network") private val networkRepository: AnalysisRepository
) : SingleUseCase<Unit, Rewind>() {
    /**
     * The result is the UI-layer Rewind type, returned as the repository produced it.
     */
    override suspend fun execute(params: Unit): Rewind = networkRepository.getRewind()
}
