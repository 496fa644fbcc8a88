/*
 * Row of the MandateLegacy table, keyed by id. Its properties are mutable, and merchantLogoUrl is
 * the only nullable column.
 */
package com.jalbenex.database.features.mandate.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MandateLegacy")
data class MandateLegacyDO(
    @PrimaryKey val id: String,
    @ColumnInfo var name: String,
    @ColumnInfo var merchantLogoUrl: String? = null,
    @ColumnInfo var lydiaAccountId: Int,
    @ColumnInfo var state: String,
    @ColumnInfo var accountName: String,
    @ColumnInfo var accountIban: String,
) {

    /**
     * The empty companion is a target for extension functions.
     */
    companion object
}
