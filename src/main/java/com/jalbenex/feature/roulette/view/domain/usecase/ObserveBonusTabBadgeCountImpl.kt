/*
 * Turns the local repository's roulette item stream into a stream of counts for the bonus tab
 * badge.
 */
package com.jalbenex.feature.roulette.view.domain.usecase

import com.jalbenex.feature.roulette.RouletteRepository
import com.jalbenex.feature.roulette.usecase.ObserveBonusTabBadgeCount
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveBonusTabBadgeCountImpl @Inject constructor(
  @Named("local") private val repository: RouletteRepository
) : ObserveBonusTabBadgeCount() {

  /**
   * Each emitted list maps to its size, so an empty list gives 0 and three items give 3.
   */
  override suspend fun execute(params: Unit): Flow<Int> =
    repository.observeRouletteItems()
      .map { items -> items.size }
}
