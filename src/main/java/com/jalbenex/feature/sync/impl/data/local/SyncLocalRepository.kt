/*
 * Database-backed SyncRepository that reads and writes one state row per feature through the DAO,
 * keyed by the feature's name.
 */
package com.jalbenex.feature.sync.impl.data.local

import com.jalbenex.database.features.synchronization.dao.SyncFeatureStateDao
import com.jalbenex.database.features.synchronization.entity.SyncFeatureStateDO
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.impl.data.SyncRepository
import com.jalbenex.feature.sync.impl.domain.model.FreshnessFeatureState
import com.jalbenex.feature.sync.impl.domain.model.SyncFeatureState
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.LocalDateTime

@Singleton
class SyncLocalRepository @Inject constructor(
    private val featureStateDao: SyncFeatureStateDao,
) : SyncRepository {
    override suspend fun getFreshnessStates(): List<FreshnessFeatureState> {
        TODO()
    }

    /**
     * Returns the stored row converted to a SyncFeatureState. When no row exists for the name, it
     * inserts a new entity with only the name set and the other two fields null, then converts
     * that same object, so callers get a state even on first use.
     */
    override suspend fun getOrCreateSyncFeatureState(syncFeature: SyncFeature): SyncFeatureState {
        return featureStateDao.getSyncFeatureState(syncFeature.name)
            ?.let {
                SyncFeatureState.fromEntity(
                    entity = it,
                    syncFeature = syncFeature,
                )
            }
            ?: SyncFeatureStateDO(syncFeature.name, null, null).let {
                featureStateDao.insert(it)
                SyncFeatureState.fromEntity(
                    entity = it,
                    syncFeature = syncFeature,
                )
            }
    }

    override suspend fun updateSyncDate(
        syncFeature: SyncFeature,
        localSyncDate: LocalDateTime?
    ) {
        // Only the row matching the feature name is updated, and a null date is passed through to
        // the DAO unchanged.
        featureStateDao.updateLastSyncDate(
            featureName = syncFeature.name,
            localSyncDate = localSyncDate,
        )
    }

    override suspend fun clearSyncDate(
        syncFeature: SyncFeature,
        localSyncDate: LocalDateTime?
    ) {
        // Passes the given value to updateLastRemoteUpdateDate, so this call changes the feature
        // row's last remote update date.
        featureStateDao.updateLastRemoteUpdateDate(
            featureName = syncFeature.name,
            lastRemoteUpdateDate = localSyncDate,
        )
    }
}
