/*
 * Copies limits from the network-named repository into the local-named one as the sync step for
 * SyncFeature.LIMITS.
 */
package com.jalbenex.feature.domain.usecase

import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import javax.inject.Named

class SyncLimits @Inject constructor(@Named("local") private val localLimitRepository: LimitRepository,
                                     @Named("network") private val networkLimitRepository: LimitRepository) : SyncUseCase() {
    override val feature: SyncFeature = SyncFeature.LIMITS

    override suspend fun doSync() {
        // If this fetch throws, nothing is saved and the exception leaves doSync.
        val limits = networkLimitRepository.getLimits()
        // await suspends until the save completes, so doSync finishes only after the data is
        // stored.
        localLimitRepository.saveLimits(limits).await()
    }
}
