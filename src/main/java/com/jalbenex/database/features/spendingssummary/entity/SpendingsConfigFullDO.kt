/*
 * Room result pairing a config with the account and category link rows whose spendingsConfigId
 * equals its id, each list loaded by a separate query.
 */
package com.jalbenex.database.features.spendingssummary.entity

import androidx.room.Embedded
import androidx.room.Relation

data class SpendingsConfigFullDO(
	@Embedded val config: SpendingsConfigDO,
	@Relation(parentColumn = "id", entityColumn = "spendingsConfigId")
	val selectedAccounts: List<SpendingsConfigAccountDO>,
	@Relation(parentColumn = "id", entityColumn = "spendingsConfigId")
	val selectedCategories: List<SpendingsConfigCategoryDO>,
)
