/*
 * One spending period row; key alone is the primary key, so each key belongs to only one config,
 * named by spendingsConfigId.
 */
package com.jalbenex.database.features.spendingssummary.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PeriodDO(
	@PrimaryKey @ColumnInfo val key: String,
	@ColumnInfo val date: String,
	@ColumnInfo val amount: Float,
	@ColumnInfo val interval: String,
	@ColumnInfo val spendingsConfigId: Int,
) {
	companion object
}
