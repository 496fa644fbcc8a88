/*
 * A spending category row, keyed by its string id and shown with a title and emoji.
 */
package com.jalbenex.database.features.spendingssummary.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SpendingsCategoryDO(
	@PrimaryKey @ColumnInfo val id: String,
	@ColumnInfo val title: String,
	@ColumnInfo val emoji: String,
) {
	companion object
}
