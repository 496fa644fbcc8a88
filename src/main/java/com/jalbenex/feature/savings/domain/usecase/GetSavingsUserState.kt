/*
 * Asks the network repository for the savings user state and, once both user and product exist,
 * merges in a locally stored flag that marks a signing as pending. Any other state is returned as
 * is. A MISSING server status with the flag set becomes PENDING. Any other server status clears
 * the flag.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.isSigningPending
import com.jalbenex.feature.savings.data.SavingsRepository
import com.jalbenex.feature.savings.domain.model.SavingsStatus
import com.jalbenex.feature.savings.domain.model.SavingsUserState
import javax.inject.Inject

class GetSavingsUserState @Inject constructor(
  @param:Network private val networkRepository: SavingsRepository,
  private val dataStorePreferenceStorage: DataStorePreferenceStorage
) : SingleUseCase<Unit, SavingsUserState>() {

  override suspend fun execute(
    params: Unit
  ): SavingsUserState {
    val userState = networkRepository.getUserState()

    if(userState !is SavingsUserState.UserAndProductCreated) {
      return userState
    }

    val signingPending = dataStorePreferenceStorage.getValue<Boolean>(isSigningPending, false)
    // A locally started signing is reported as pending until the server stops returning MISSING
    val status = if (userState.user.signingStatus == SavingsStatus.MISSING && signingPending) {
      SavingsStatus.PENDING
    } else userState.user.signingStatus

    // The flag survives MISSING responses, so later calls keep reporting PENDING until the server
    // moves past MISSING.
    if (userState.user.signingStatus != SavingsStatus.MISSING) {
      dataStorePreferenceStorage.removeKey(isSigningPending)
    }

    return userState.updateUser(userState.user.copy(signingStatus = status))
  }
}
