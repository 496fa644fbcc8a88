/*
 * Declares the contract for driving per-feature synchronization: callers read each feature's state
 * from a StateFlow map, request, schedule or cancel syncs, and pause, resume or clear the whole
 * process. The convenience overloads all funnel into the single-feature requestSync, with the
 * "All" variants only setting force to true.
 */
package com.jalbenex.feature.sync.api.domain.usecase

import com.jalbenex.feature.sync.api.domain.model.FreshnessFrequency
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.model.SyncState
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.Duration

interface FeatureSynchronizer {

    val states: StateFlow<Map<SyncFeature, SyncState>>

    fun setFrequency(frequency: FreshnessFrequency)

    fun pause()

    fun resume()

    fun clear()

    fun cancelSync(feature: SyncFeature)

    fun scheduleSync(feature: SyncFeature, delayDuration: Duration)

    suspend fun requestSyncCoroutine(feature: SyncFeature, force: Boolean = false)

    /**
     * Requests each feature in argument order; an empty call requests nothing.
     */
    fun requestSync(vararg features: SyncFeature, force: Boolean = false) = features.forEach { requestSync(it, force = force) }

    fun requestSync(feature: SyncFeature, force: Boolean = false)

    fun requestSyncAll(feature: SyncFeature) = requestSync(feature, force = true)

    fun requestSyncAll(vararg features: SyncFeature) = requestSync(*features, force = true)

    fun resetFeature(feature: SyncFeature)
}
