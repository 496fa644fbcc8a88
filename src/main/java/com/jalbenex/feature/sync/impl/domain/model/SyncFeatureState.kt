/*
 * Holds the sync bookkeeping for one feature: last local sync, last remote update and current sync
 * status. It is restored from the database entity and decides whether a new sync is due.
 */
package com.jalbenex.feature.sync.impl.domain.model

import com.jalbenex.core.extension.now
import com.jalbenex.core.extension.toEpochMillisInZone
import com.jalbenex.database.features.synchronization.entity.SyncFeatureStateDO
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.model.SyncState
import org.joda.time.LocalDateTime

data class SyncFeatureState(
    val syncFeature: SyncFeature,
    var lastSyncDate: LocalDateTime?,
    var lastRemoteUpdateDate: LocalDateTime?,
    var syncState: SyncState = SyncState.Idle,
) {
    fun isSyncDue(): Boolean {
        // A feature that has never synced is always due.
        val lastSyncDate = lastSyncDate ?: return true
        val since = now().toEpochMillisInZone() - lastSyncDate.toEpochMillisInZone()
        // Strict comparison: with a 60000 ms minimum period, 90000 ms elapsed is due, but exactly
        // 60000 ms is not.
        return since > syncFeature.minimumSyncPeriod.millis
    }

    fun isSyncing() = syncState == SyncState.Syncing

    companion object {

        /**
         * Sync status is not read from the entity and always starts as Idle.
         */
        fun fromEntity(
            entity: SyncFeatureStateDO,
            syncFeature: SyncFeature,
        ) = SyncFeatureState(
            syncFeature = syncFeature,
            lastSyncDate = entity.lastSyncDate,
            lastRemoteUpdateDate = entity.lastRemoteUpdateDate,
        )
    }
}
