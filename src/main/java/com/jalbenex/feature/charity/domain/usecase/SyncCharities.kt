/*
 * Syncs the charity list by fetching it from the @Network repository and writing it to the @Local
 * one. The class tags itself with SyncFeature.CHARITIES through the overridden feature.
 */
package com.jalbenex.feature.charity.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.charity.data.CharityRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject

class SyncCharities @Inject constructor(
    @Local private val charityLocalRepository: CharityRepository,
    @Network private val charityNetworkRepository: CharityRepository
) : SyncUseCase() {

    override val feature = SyncFeature.CHARITIES

    override suspend fun doSync() {
        // Fetch charities from the network and store them locally
        val result = charityNetworkRepository.getCharities()
        // Runs only after getCharities returns. If the fetch throws, nothing is saved and the
        // exception leaves doSync.
        charityLocalRepository.saveCharities(result)
    }
}
