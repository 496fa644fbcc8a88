/*
 * Fetches the raw flag list from the service and turns it into a map from feature name to enabled
 * state; if a feature appears twice, the later entry wins.
 */
package com.jalbenex.mobileshared.feature.flipping.network

import com.jalbenex.mobileshared.feature.flipping.FlippingRemoteRepository
import com.jalbenex.mobileshared.feature.flipping.model.FlippingMap

internal class FlippingRemoteRepositoryImpl(
    private val service: FlippingService
) : FlippingRemoteRepository {

    override suspend fun fetchFlippingMap(): FlippingMap {
        val flipping = service.fetchFlippingList()
        val map = flipping.rawList.associate { it.feature to it.enabled }
        return FlippingMap(map)
    }
}
