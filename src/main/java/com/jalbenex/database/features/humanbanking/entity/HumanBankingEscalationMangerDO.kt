/*
 * Room entity for the single escalation manager row, keyed by adminId, with every field non-null.
 */
package com.jalbenex.database.features.humanbanking.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class HumanBankingEscalationMangerDO(
    @PrimaryKey @ColumnInfo val adminId: Int,
    @ColumnInfo val displayableFirstname: String,
    @ColumnInfo val displayableLastname: String,
    @ColumnInfo val gender: String,
    @ColumnInfo val profilePicture: String
) {
    /**
     * Empty; a receiver for extensions.
     */
    companion object
}
