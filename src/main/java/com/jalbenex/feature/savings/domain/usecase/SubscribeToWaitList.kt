/*
 * Joins the wait list in two ordered steps: it confirms terms through the network repository, then
 * stores true under encodedKey in DataStore preferences.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.encodedKey
import com.jalbenex.feature.savings.data.SavingsRepository
import javax.inject.Inject

class SubscribeToWaitList @Inject constructor(
  @Network private val networkRepository: SavingsRepository,
  private val dataStorePreferenceStorage: DataStorePreferenceStorage
) : SingleUseCase<Unit, Unit>() {

  override suspend fun execute(
    params: Unit
  ) {
    networkRepository.confirmTerms()
    // This runs only after confirmTerms returns without throwing, so a failed confirmation never
    // sets the flag.
    dataStorePreferenceStorage.putValue(encodedKey, true)
  }
}
