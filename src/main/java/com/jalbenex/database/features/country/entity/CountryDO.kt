/*
 * Room entity keyed by iso. iso is a column even without @ColumnInfo, and tags needs a type
 * converter.
 */
package com.jalbenex.database.features.country.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CountryDO(
    @PrimaryKey val iso: String,
    @ColumnInfo val prefix: String,
    @ColumnInfo val flagURL: String,
    @ColumnInfo val name: String,
    @ColumnInfo val tags: List<String>,
) {
    companion object
}
