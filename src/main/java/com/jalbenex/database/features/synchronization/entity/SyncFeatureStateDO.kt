package com.jalbenex.database.features.synchronization.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

/** Entity representing the state of the synchronization of a feature */
@Entity(
    tableName = "sync_feature_state",
)
/**
 * One row per feature, keyed by featureName. Both dates are nullable and may be absent
 * independently.
 */
data class SyncFeatureStateDO(
    @PrimaryKey
    @ColumnInfo val featureName: String,
    @ColumnInfo val lastSyncDate: LocalDateTime?,
    @ColumnInfo val lastRemoteUpdateDate: LocalDateTime?,
) {

    companion object
}
