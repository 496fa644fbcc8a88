/*
 * Room result pairing a period with the categorized rows whose periodKey equals its key; the match
 * ignores spendingsConfigId.
 */
package com.jalbenex.database.features.spendingssummary.entity

import androidx.room.Embedded
import androidx.room.Relation

data class SpendingsPeriodFullDO(
	@Embedded val period: PeriodDO,
	@Relation(parentColumn = "key", entityColumn = "periodKey")
	val categorizedPeriods: List<SpendingsCategorizedPeriodDO>?,
)
