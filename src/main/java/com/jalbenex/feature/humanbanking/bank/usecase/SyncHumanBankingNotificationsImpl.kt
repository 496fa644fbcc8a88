/*
 * Copies the human-banking notifications count from the network-named repository to the
 * local-named one. This is the sync step for front notifications, and it is also exposed through
 * SyncHumanBankingNotifications.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.feature.humanbanking.api.usecase.SyncHumanBankingNotifications
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named

class SyncHumanBankingNotificationsImpl @Inject constructor(
    @Named("network") val networkRepository: HumanBankingConversationRepository,
    @Named("local") val localRepository: HumanBankingConversationRepository,
) : SyncUseCase(), SyncHumanBankingNotifications {

    override val feature: SyncFeature = SyncFeature.FRONT_NOTIFICATIONS

    override suspend fun doSync() {
        // The fetched value goes straight into the save, so a throwing fetch leaves the local
        // count unchanged.
        localRepository.saveNotificationsCount(
            networkRepository.getHumanBankingNotifications()
        )
    }

}
