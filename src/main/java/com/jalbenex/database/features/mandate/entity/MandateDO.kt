/*
 * Row of the Mandate table, keyed by id, holding a mandate's label, account id, enabled flag and
 * the debtor and creditor details.
 */
package com.jalbenex.database.features.mandate.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Mandate")
data class MandateDO(
    @ColumnInfo @PrimaryKey val id: String,
    @ColumnInfo val label: String,
    @ColumnInfo val lydiaAccountId: Int,
    @ColumnInfo val enabled: Boolean,
    @ColumnInfo val debtorName: String,
    @ColumnInfo val debtorIban: String,
    @ColumnInfo val creditorName: String,
) {

    /**
     * The empty companion lets other code attach extension functions to MandateDO.Companion.
     */
    companion object
}
