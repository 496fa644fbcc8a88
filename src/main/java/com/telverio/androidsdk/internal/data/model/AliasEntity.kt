/*
 * Room table row holding one alias string, which is also its primary key.
 */
package com.telverio.androidsdk.internal.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class AliasEntity(
    @PrimaryKey @ColumnInfo val alias: String
)
