/*
 * Sends the opt-in or opt-out request to the network, depending on params.optIn, and then saves
 * the same choice through the local repository.
 */
package com.jalbenex.feature.bonustab.domain.usecase

import com.jalbenex.feature.bonustab.data.BonusTabRepository
import javax.inject.Inject
import javax.inject.Named

class OptInOptOutBonusPrimeImpl @Inject constructor(
  @Named("network") private val networkRepository: BonusTabRepository,
  @Named("local") private val localRepository: BonusTabRepository,
) : OptInOptOutBonusPrime() {
  override suspend fun optInOut(params: OptInOptOutBonusPrime.Params) {
    if (params.optIn) {
      networkRepository.optInBonusPrime()
    } else {
      networkRepository.optOutBonusPrime()
    }
    // Runs only after the network call returns. If that call throws, the locally saved opt-in
    // value is left as it was.
    localRepository.setBonusPrimeOptIn(params.optIn)
  }
}
