/*
 * Syncs A/B test assignments by fetching a map from the network repository, reporting every
 * ABTestingKey with its value to tracking, and then saving the map in the local repository. doSync
 * suspends until the resulting Completable finishes, so an error from the fetch or the save is
 * thrown from doSync.
 */
package com.jalbenex.feature.abtesting.usecase

import com.jalbenex.feature.abtesting.ABTestingRepository
import com.jalbenex.feature.abtesting.domain.model.ABTestingKey
import com.jalbenex.feature.abtesting.model.ABTestingMap
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import com.jalbenex.feature.tracking.TrackingManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

class SyncABTestingMapImpl @Inject constructor(
        @Named("local") private val localRepository: ABTestingRepository,
        @Named("network") private val networkRepository: ABTestingRepository,
        private val trackingManager: TrackingManager
) : SyncUseCase() {

    override val feature = SyncFeature.AB_TESTING

    override suspend fun doSync() {
        return networkRepository.fetchABTestingMap()
                .flatMapCompletable { abTestingMap: ABTestingMap ->

                    ABTestingKey.entries
                            .associateWith { abTestingMap.valueFor(it) }
                            .map { (key, value) ->
                                key.key + "_" + value.code
                            }.also {
                                // Each entry is key.key, an underscore, then value.code, so a key
                                // "x" with code "b" gives "x_b", and entries follow ABTestingKey
                                // order.
                                trackingManager.trackABTests(it)
                            }

                    // Runs only after tracking, and await waits on this save.
                    localRepository.saveABTestingMap(abTestingMap)
                }
                .await()
    }
}
