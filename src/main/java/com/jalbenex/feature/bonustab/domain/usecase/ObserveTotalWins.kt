/*
 * Forwards the local repository's total-wins flow unchanged. The nullable Unit parameter is
 * ignored, so callers may pass null, and all values come from local storage.
 */
package com.jalbenex.feature.bonustab.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.bonustab.data.BonusTabRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObserveTotalWins @Inject constructor(
  @Named("local") private val localRepository: BonusTabRepository,
) : FlowableUseCase<Unit?, Float>() {
  override suspend fun execute(params: Unit?): Flow<Float> = localRepository.observeTotalWins()
}
