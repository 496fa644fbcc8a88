/*
 * Read model that pairs one RouletteDO with each RouletteTransactionDO whose rouletteId equals its
 * id, filled in by Room.
 */
package com.jalbenex.database.features.roulette.entity

import androidx.room.Embedded
import androidx.room.Relation

data class RouletteFullDO(
    @Embedded val roulette: RouletteDO,
    @Relation(parentColumn = "id", entityColumn = "rouletteId") val transactions: List<RouletteTransactionDO>
)
