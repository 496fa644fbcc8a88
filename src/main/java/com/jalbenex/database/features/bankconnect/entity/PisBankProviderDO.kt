/*
 * Room entity keyed by id that holds a market and a name. Its empty companion object is a hook for
 * extension functions.
 */
package com.jalbenex.database.features.bankconnect.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PisBankProviderDO(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val market: String,
    @ColumnInfo val name: String
) {
    companion object
}
