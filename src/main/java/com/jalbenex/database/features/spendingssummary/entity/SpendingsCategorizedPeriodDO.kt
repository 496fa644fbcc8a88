/*
 * One category's amount within a period, linked to PeriodDO through periodKey and to its config by
 * spendingsConfigId.
 */
package com.jalbenex.database.features.spendingssummary.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SpendingsCategorizedPeriodDO(
	@PrimaryKey @ColumnInfo val id: Long = 0,
	@ColumnInfo val periodKey: String,
	@ColumnInfo val amount: Float,
	@ColumnInfo val categoryId: String,
	@ColumnInfo val spendingsConfigId: Int,
) {
	companion object
}
