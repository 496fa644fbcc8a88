/*
 * Room entity for the universes table, with one row per universe keyed by a string id. Bricks
 * refer to that id through their universeId column.
 */
package com.jalbenex.database.features.discover.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "universes")
class DiscoverUniverseDO(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val order: Int,
    @ColumnInfo val slug: String,
    @ColumnInfo val titleKey: String?,
    @ColumnInfo val descriptionKey: String?,
    @ColumnInfo val manualLinkKey: String?,
    @ColumnInfo val coverImageUrl: String
) {
    companion object
}
