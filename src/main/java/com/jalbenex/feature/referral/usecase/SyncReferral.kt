/*
 * Syncs referral data by fetching it from the network repository and storing the referral and then
 * its referees locally.
 */
package com.jalbenex.feature.referral.usecase

import com.jalbenex.feature.referral.ReferralRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named

class SyncReferral @Inject constructor(
    @Named("network") private val networkRepository: ReferralRepository,
    @Named("local") private val localRepository: ReferralRepository
) : SyncUseCase() {

    override val feature = SyncFeature.REFERRAL

    override suspend fun doSync() {
        // blockingGet blocks until the network Single emits; on failure it throws here, so nothing
        // is saved.
        val referral = networkRepository.referral.blockingGet()
        localRepository.saveReferral(referral)
        localRepository.saveReferees(referral.referees)
    }
}
