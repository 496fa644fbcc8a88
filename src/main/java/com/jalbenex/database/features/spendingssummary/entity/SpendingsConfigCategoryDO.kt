/*
 * Link row selecting one category for one config; the id pair is the composite primary key, so a
 * repeated pair aborts on insert.
 */
package com.jalbenex.database.features.spendingssummary.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["spendingsConfigId", "categoryId"])
data class SpendingsConfigCategoryDO(
	@ColumnInfo val spendingsConfigId: Int,
	@ColumnInfo val categoryId: String,
) {
	companion object
}
