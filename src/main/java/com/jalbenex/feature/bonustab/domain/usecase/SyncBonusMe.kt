/*
 * Sync task for SyncFeature.BONUS_ME. It fetches the bonus summary from the network and writes two
 * parts of it to the local repository: the prime opt-in flag and the referee list.
 */
package com.jalbenex.feature.bonustab.domain.usecase

import com.jalbenex.feature.bonustab.data.BonusTabRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named

class SyncBonusMe @Inject constructor(
  @Named("network") private val networkRepository: BonusTabRepository,
  @Named("local") private val localRepository: BonusTabRepository,
) : SyncUseCase() {
  override val feature: SyncFeature = SyncFeature.BONUS_ME
  override suspend fun doSync() {
    val bonusMe = networkRepository.getBonusMe()
    // The summary carries an opt-out flag, so the flag is negated to save the opt-in state.
    localRepository.setBonusPrimeOptIn(!bonusMe.isBonusPrimeOptOut)
    localRepository.saveBonusReferees(bonusMe.referees)
  }
}
