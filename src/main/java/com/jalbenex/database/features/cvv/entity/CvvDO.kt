/*
 * Room entity holding one CvvDO row: a string id as primary key and its string value.
 */
package com.jalbenex.database.features.cvv.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CvvDO(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val value: String,
) {
    companion object {}
}
