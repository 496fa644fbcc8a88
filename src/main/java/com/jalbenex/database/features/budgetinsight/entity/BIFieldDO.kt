/*
 * Room table of fields with label, type, value, regex and a string map, linked to a provider by
 * biProviderId.
 */
package com.jalbenex.database.features.budgetinsight.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BIFieldDO(
    @ColumnInfo
    val label: String?,
    @ColumnInfo
    val type: String?,
    @ColumnInfo
    val value: String?,
    @ColumnInfo
    val regex: String?,
    @ColumnInfo
    val values: Map<String, String>?,
    @ColumnInfo
    val biProviderId: Int,
    @PrimaryKey
    val id: Int = 0
) {
    companion object
}
