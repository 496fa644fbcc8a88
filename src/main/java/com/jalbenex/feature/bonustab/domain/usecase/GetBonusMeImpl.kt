/*
 * Fetches the bonus summary from the network and saves its current amount in preferences. Each
 * result's initial bonus is therefore the current bonus saved by the previous fetch.
 */
package com.jalbenex.feature.bonustab.domain.usecase

import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.bonusMeAmount
import com.jalbenex.feature.bonustab.data.BonusTabRepository
import com.jalbenex.feature.bonustab.domain.model.BonusMe
import javax.inject.Inject
import javax.inject.Named

class GetBonusMeImpl @Inject constructor(
  @Named("network") private val networkRepository: BonusTabRepository,
  private val dataStorePreferenceStorage: DataStorePreferenceStorage,
) : GetBonusMe() {
  override suspend fun fetchBonusMe(params: Unit): BonusMe {
    // The amount stored by the previous call becomes the initial bonus of the fresh result
    val initialBonus = dataStorePreferenceStorage.getValue(bonusMeAmount, 0.0f)
    val bonusMe = networkRepository.getBonusMe().copy(initialBonus = initialBonus)

    // Runs after the read above, so the earlier value is used before it is overwritten. If
    // getBonusMe throws, the saved amount stays unchanged.
    dataStorePreferenceStorage.putValue(bonusMeAmount, bonusMe.currentBonus)

    return bonusMe
  }
}
