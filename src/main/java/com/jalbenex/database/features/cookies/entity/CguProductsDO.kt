/*
 * Room entity keyed by label. The nullable Joda LocalDate column only loads through a registered
 * type converter.
 */
package com.jalbenex.database.features.cookies.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDate

@Entity
data class CguProductsDO(
    @ColumnInfo @PrimaryKey val label: String,
    @ColumnInfo val signedTcsAt: LocalDate?,
) {
    companion object
}
