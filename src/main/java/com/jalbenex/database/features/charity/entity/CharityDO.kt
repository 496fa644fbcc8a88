/*
 * Room entity for one charity row, keyed by id. Timestamps are stored as plain strings, and
 * updatedAt and updatedBy are the only columns allowed to be null.
 */
package com.jalbenex.database.features.charity.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CharityDO(
    @ColumnInfo val alias: String,
    @ColumnInfo val createdAt: String,
    @ColumnInfo val createdBy: String,
    @ColumnInfo @PrimaryKey val id: String,
    @ColumnInfo val logo: String,
    @ColumnInfo val manualUrl: String,
    @ColumnInfo val name: String,
    @ColumnInfo val online: Boolean,
    @ColumnInfo val updatedAt: String?,
    @ColumnInfo val updatedBy: String?,
) {
    companion object
}
