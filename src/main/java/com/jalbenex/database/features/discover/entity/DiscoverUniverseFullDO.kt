/*
 * Pairs one universe row with every brick whose universeId equals its id, as Room loads them.
 */
package com.jalbenex.database.features.discover.entity

import androidx.room.Embedded
import androidx.room.Relation

data class DiscoverUniverseFullDO(
    @Embedded val universe: DiscoverUniverseDO,
    @Relation(parentColumn = "id", entityColumn = "universeId") val bricks: List<DiscoverBrickDO>
)
