/*
 * Room row of per-account flags and objective tracking, keyed by account id.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AccountPropertiesDO(
    @PrimaryKey val id: Long,
    @ColumnInfo val isFirstOpened: Boolean = false,
    @ColumnInfo val isKycLimitWarned: Boolean? = false,
    @ColumnInfo val lastBalanceSeenForObjective: Float? = null,
    @ColumnInfo val objectiveReached: Boolean = false
) {

    companion object
}
