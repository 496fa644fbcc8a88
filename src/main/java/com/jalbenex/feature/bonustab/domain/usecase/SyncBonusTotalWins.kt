/*
 * Copies the total wins value from the network repository into the local repository, as the sync
 * step for SyncFeature.BONUS_TOTAL_WINS.
 */
package com.jalbenex.feature.bonustab.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.feature.bonustab.data.BonusTabRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named

/** Sync Bonus total wins */
class SyncBonusTotalWins
@Inject
constructor(
    @Named("network") val networkRepository: BonusTabRepository,
    @Named("local") val localRepository: BonusTabRepository,
) : SyncUseCase() {

    override val feature: SyncFeature = SyncFeature.BONUS_TOTAL_WINS

    override suspend fun doSync() {
        // The network read finishes before the local write starts; if that read throws,
        // setTotalWins is never called.
        localRepository.setTotalWins(networkRepository.getTotalWins())
    }
}
