/*
 * Reads and updates one sync state row per feature, keyed by featureName, through Room-generated
 * queries; each update writes a single date column and leaves the other one as it was.
 */
package com.jalbenex.database.features.synchronization.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.synchronization.entity.SyncFeatureStateDO
import org.joda.time.LocalDateTime

@Dao
abstract class SyncFeatureStateDao : RoomDao<SyncFeatureStateDO>() {

    /**
     * Returns null when no row exists for the feature; in that case the two UPDATE methods below
     * match zero rows and change nothing.
     */
    @Query("SELECT * FROM sync_feature_state WHERE featureName = :featureName")
    abstract suspend fun getSyncFeatureState(featureName: String): SyncFeatureStateDO?

    @Query("UPDATE sync_feature_state SET lastRemoteUpdateDate = :lastRemoteUpdateDate WHERE featureName = :featureName")
    abstract suspend fun updateLastRemoteUpdateDate(featureName: String, lastRemoteUpdateDate: LocalDateTime?)

    @Query("UPDATE sync_feature_state SET lastSyncDate = :localSyncDate WHERE featureName = :featureName")
    abstract suspend fun updateLastSyncDate(featureName: String, localSyncDate: LocalDateTime?)
}
