/*
 * Passes the local repository's bonus prime status flow through unchanged. No network call is
 * made, so the flow reflects locally stored data only.
 */
package com.jalbenex.feature.bonustab.domain.usecase

import com.jalbenex.feature.bonustab.data.BonusTabRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObserveBonusPrimeStatusImpl @Inject constructor(
  @Named("local") private val localRepository: BonusTabRepository,
) : ObserveBonusPrimeStatus() {
  override suspend fun observe(params: Unit): Flow<Boolean> = localRepository.observeBonusPrimeStatus()
}
