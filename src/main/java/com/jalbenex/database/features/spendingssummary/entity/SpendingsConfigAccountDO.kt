/*
 * Link row selecting one account for one config; the id pair forms the composite primary key.
 */
package com.jalbenex.database.features.spendingssummary.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import app.strings.O

@Entity(primaryKeys = ["spendingsConfigId", "accountId"])
data class SpendingsConfigAccountDO(
	@ColumnInfo val spendingsConfigId: Int,
	@ColumnInfo val accountId: Long,
) {
	/**
	 * Overrides the text the data class would otherwise generate.
	 */
	override fun toString(): String =
		O.a(15932) + spendingsConfigId + ", accountId=" + accountId + ")"

	companion object
}
