/*
 * Closes the saving account in two ordered steps: it asks the network repository to finalize
 * onboarding, then records the isClosingSavingAccount flag as true in DataStore preferences.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.isClosingSavingAccount
import com.jalbenex.feature.savings.data.SavingsRepository
import javax.inject.Inject

class DeleteSavingsAccount @Inject constructor(
    @Network private val networkRepository: SavingsRepository,
    private val dataStorePreferenceStorage: DataStorePreferenceStorage,
) : SingleUseCase<Unit, Unit>() {

    override suspend fun execute(params: Unit) {
        // The flag is written only after this call returns, so if finalizeOnboarding throws, the
        // stored preference is left unchanged.
        networkRepository.finalizeOnboarding()
        dataStorePreferenceStorage.putValue(isClosingSavingAccount, true)
    }
}
