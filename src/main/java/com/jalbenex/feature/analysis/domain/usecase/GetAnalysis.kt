/*
 * Returns the analysis model by delegating straight to the repository bound under the "network"
 * name. It takes no input and adds no caching or mapping of its own.
 */
package com.jalbenex.feature.analysis.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.analysis.data.AnalysisRepository
import com.jalbenex.feature.analysis.domain.model.Analysis
import javax.inject.Inject
import javax.inject.Named

class GetAnalysis @Inject internal constructor(
    @Named("network") private val networkRepository: AnalysisRepository
) : SingleUseCase<Unit, Analysis>() {
    override suspend fun execute(params: Unit): Analysis = networkRepository.getAnalysis()
}
