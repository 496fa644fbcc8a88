/*
 * Room relation result that pairs one DealDO with every BusinessDO whose dealId equals the deal's
 * id; the list is empty when none match.
 */
package com.jalbenex.database.features.deal.entity

import androidx.room.Embedded
import androidx.room.Relation

data class DealWithBusinessesDO(
    @Embedded val deal: DealDO,
    @Relation(
        parentColumn = "id",
        entityColumn = "dealId"
    )
    val businesses: List<BusinessDO>
)
