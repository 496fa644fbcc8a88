/*
 * One spending config with interval, display name and three Boolean flags; other tables refer to
 * it through spendingsConfigId holding this id.
 */
package com.jalbenex.database.features.spendingssummary.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SpendingsConfigDO(
	@PrimaryKey @ColumnInfo val id: Int,
	@ColumnInfo val interval: String,
	@ColumnInfo val selectAllAccounts: Boolean,
	@ColumnInfo val selectAllCategories: Boolean,
	@ColumnInfo val includeRecurring: Boolean,
	@ColumnInfo val displayName: String,
) {
	companion object
}
