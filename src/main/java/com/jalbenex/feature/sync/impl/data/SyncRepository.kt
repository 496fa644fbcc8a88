/*
 * Contract for reading and writing per-feature sync state. The module binds a database-backed and
 * a network-backed implementation under separate qualifiers. Every method suspends and keys its
 * work on a SyncFeature.
 */
package com.jalbenex.feature.sync.impl.data

import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.impl.domain.model.FreshnessFeatureState
import com.jalbenex.feature.sync.impl.domain.model.SyncFeatureState
import org.joda.time.LocalDateTime

interface SyncRepository {
    suspend fun getFreshnessStates(): List<FreshnessFeatureState>

    suspend fun getOrCreateSyncFeatureState(
        syncFeature: SyncFeature,
    ): SyncFeatureState

    suspend fun updateSyncDate(
        syncFeature: SyncFeature,
        localSyncDate: LocalDateTime?,
    )

    suspend fun clearSyncDate(
        syncFeature: SyncFeature,
        localSyncDate: LocalDateTime?,
    )
}
